package com.cyradex.aiassistant.di.component;

import android.app.Application;

import com.cyradex.aiassistant.di.AppModule;
import com.cyradex.aiassistant.ui.home.HomeFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.home.HomeViewModel_HiltModules;
import com.cyradex.aiassistant.ui.chat.ChatViewModel_HiltModules;
import com.cyradex.aiassistant.ui.rateapp.RateAppDialog_GeneratedInjector;
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel_HiltModules;
import com.cyradex.analytics.di.FirebaseAnalyticsModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import viewmodelfactory.FactoryEntryPoint;

/**
 * The app's dependency graph: it injects the screens through their committed *_GeneratedInjector interfaces, and each
 * view model's KeyModule names it among the view models the graph creates.
 */
@Singleton
@Component(modules = {
    AppModule.class,
    FrameworkModule.class,
    FirebaseAnalyticsModule.class,
    HomeViewModel_HiltModules.KeyModule.class,
    WebViewChatViewModel_HiltModules.KeyModule.class,
    ChatViewModel_HiltModules.KeyModule.class,
})
public interface AppComponent extends FactoryEntryPoint,
    HomeFragment_GeneratedInjector, WebViewChatFragment_GeneratedInjector, RateAppDialog_GeneratedInjector {

  @Component.Factory
  interface Factory {
    AppComponent create(@BindsInstance Application application);
  }

  /** The graph of {@code application}; Kotlin code calls this, as Dagger writes DaggerAppComponent after kotlinc ran. */
  static AppComponent create(Application application) {
    return DaggerAppComponent.factory().create(application);
  }
}
