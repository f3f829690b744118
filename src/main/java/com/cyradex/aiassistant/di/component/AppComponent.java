/*
 * Declares the app's singleton dependency graph. The listed modules supply its bindings, and the
 * *_GeneratedInjector interfaces it extends give it an inject method for each screen, dialog and
 * messaging service. Its provision methods hand single objects to code that is not injected. The
 * graph is built from the Application alone through the factory, and FrameworkModule turns that
 * Application into the @ApplicationContext Context the other modules ask for. View models are
 * built in ViewModelsComponent, a subcomponent declared by FrameworkModule. Workers come from
 * HiltWorkerFactory, fed by the worker modules listed and by WorkersModule.
 */
package com.cyradex.aiassistant.di.component;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.cyradex.aiassistant.di.AppModule;
import com.cyradex.aiassistant.service.AuthenticationService;
import com.cyradex.aiassistant.ui.home.HomeFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.home.HomeViewModel_HiltModules;
import com.cyradex.aiassistant.ui.onboarding.OnboardingParentFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel_HiltModules;
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage;
import com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel_HiltModules;
import com.cyradex.aiassistant.ui.paywall.PaywallFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.paywall.PaywallViewModel_HiltModules;
import com.cyradex.aiassistant.ui.paywall.dialog.PurchaseStatusDialog_GeneratedInjector;
import com.cyradex.aiassistant.util.AiAssistantRemoteConfig;
import com.cyradex.aiassistant.util.LegacyPremiumUtil;
import com.cyradex.aiassistant.util.RefreshTokenWorker_HiltModule;
import com.cyradex.analytics.MainTracker;
import com.cyradex.aiassistant.ui.chat.ChatFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.chat.ChatViewModel_HiltModules;
import com.cyradex.aiassistant.ui.more.MoreFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.more.MoreViewModel_HiltModules;
import com.cyradex.aiassistant.ui.rateapp.RateAppDialog_GeneratedInjector;
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment_GeneratedInjector;
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel_HiltModules;
import com.cyradex.analytics.di.FirebaseAnalyticsModule;
import com.cyradex.billing.di.DbModule;
import com.cyradex.billing.model.purchases.local.PurchasesDao;
import com.cyradex.billing.service.WeeklyTrialTrackingWorkScheduler;
import com.cyradex.billing.service.WeeklyTrialTrackingWorker_HiltModule;
import com.cyradex.notifications.FCMTokenService;
import com.cyradex.notifications.FirebaseNotificationsService_GeneratedInjector;
import com.cyradex.remoteconfig.RemoteConfigModule;
import com.ralnorex.id.IDService;

import dagger.BindsInstance;
import dagger.Component;
import dagger.hilt.internal.GeneratedComponent;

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
    DbModule.class,
    RemoteConfigModule.class,
    HiltWrapper_WorkerFactoryModule.class,
    RefreshTokenWorker_HiltModule.class,
    WeeklyTrialTrackingWorker_HiltModule.class,
    WorkersModule.class,
    WebViewChatViewModel_HiltModules.KeyModule.class,
    ChatViewModel_HiltModules.KeyModule.class,
    OnboardingViewModel_HiltModules.KeyModule.class,
    MoreViewModel_HiltModules.KeyModule.class,
    PaywallViewModel_HiltModules.KeyModule.class,
    LegacyPremiumMigrationViewModel_HiltModules.KeyModule.class,
})
public interface AppComponent extends GeneratedComponent,
    FactoryEntryPoint,
    HomeFragment_GeneratedInjector,
    FirebaseNotificationsService_GeneratedInjector,
    WebViewChatFragment_GeneratedInjector,
    RateAppDialog_GeneratedInjector,
    OnboardingParentFragment_GeneratedInjector,
    ChatFragment_GeneratedInjector,
    MoreFragment_GeneratedInjector,
    PaywallFragment_GeneratedInjector,
    PurchaseStatusDialog_GeneratedInjector,
    LegacyPremiumMigrationFragment_GeneratedInjector {

  /** The language page of onboarding (no committed injector: the onboarding SDK's base fragment calls this). */
  void injectOnboardingChooseLanguage(OnboardingChooseLanguage onboardingChooseLanguage);

  /** Creates the app's workers for WorkManager (the application's Configuration.Provider). */
  HiltWorkerFactory workerFactory();

  // The services of the graph that the tests drive.
  FCMTokenService fcmTokenService();
  // Like the other provision methods here, each call returns whatever the graph binds for the
  // type; it is the same object on every call only where that binding is scoped @Singleton.
  AuthenticationService authenticationService();
  PurchasesDao purchasesDao();
  WeeklyTrialTrackingWorkScheduler weeklyTrialTrackingWorkScheduler();
  MainTracker mainTracker();
  IDService idService();
  AiAssistantRemoteConfig aiAssistantRemoteConfig();

  /** Whether MainActivity starts at the legacy-premium migration. */
  LegacyPremiumUtil legacyPremiumUtil();

  // Dagger implements this in DaggerAppComponent, and the static create below is the path through
  // it in this file.
  @Component.Factory
  interface Factory {
    AppComponent create(@BindsInstance Application application);
  }

  /** The graph of {@code application}; Kotlin code calls this, as Dagger writes DaggerAppComponent after kotlinc ran. */
  static AppComponent create(Application application) {
    // Builds a new graph on every call, so callers must keep the one result; a second call would
    // yield fresh copies of every singleton.
    return DaggerAppComponent.factory().create(application);
  }
}
