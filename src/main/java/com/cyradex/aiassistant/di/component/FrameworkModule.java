/*
 * Binds framework and library types into the app graph and builds the shared networking stack.
 * Calls flow through one OkHttpClient that keeps cookies in the WebView cookie jar and sets the
 * user agent, through one Retrofit built on it with Gson, and through the API proxies created from
 * that Retrofit. It also declares ViewModelsComponent as a subcomponent, so the view model builder
 * it binds is produced inside this graph.
 */
package com.cyradex.aiassistant.di.component;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import appcomponents.ViewModelComponentBuilder;

import com.cyradex.aiassistant.api.service.OpenAiService;
import com.cyradex.aiassistant.api.service.chatgpt.ChatGptService;
import com.cyradex.aiassistant.data.network.LegacyPremiumApi;
import com.cyradex.aiassistant.ui.chat.SpeechRecognizerController_Factory;
import com.cyradex.aiassistant.util.HostOverrideInterceptor;
import com.cyradex.aiassistant.util.SpeechRecognizerController;
import com.cyradex.aiassistant.util.Strings;
import com.cyradex.aiassistant.util.UserAgentHeaderInterceptor;
import com.cyradex.aiassistant.util.WebkitCookieManager;
import com.cyradex.appblocker.data.local.datastore.DataStorePrefsKt;
import com.google.gson.Gson;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Bindings of framework and library types that no committed factory covers. */
@Module(subcomponents = ViewModelsComponent.class)
public abstract class FrameworkModule {
  @Binds
  @ApplicationContext
  abstract Context applicationContext(Application application);

  @Binds
  abstract ViewModelComponentBuilder viewModelComponentBuilder(ViewModelsComponent.Builder builder);

  @Binds
  abstract OpenAiService openAiService(ChatGptService service);

  /** The controller has no injectable constructor: its committed factory builds it. */
  @Provides
  static SpeechRecognizerController speechRecognizerController(Strings strings, @ApplicationContext Context context) {
    // Unscoped, so each injection builds a new controller.
    return SpeechRecognizerController_Factory.newInstance(strings, context);
  }

  @Provides
  @Singleton
  static Gson gson() {
    return new Gson();
  }

  @Provides
  @Singleton
  static DataStore<Preferences> dataStore(@ApplicationContext Context context) {
    return DataStorePrefsKt.getDataStore(context);
  }

  @Provides
  @Singleton
  static OkHttpClient okHttpClient(WebkitCookieManager cookieJar, UserAgentHeaderInterceptor userAgentInterceptor) {
    // Application interceptors run in the order they are added, so the user-agent header is set
    // before the host override rewrites the request.
    OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(userAgentInterceptor);
    // The setting points every host the app calls at one server of this machine (the stand-ins of tests and runs).
    String hostOverride = System.getProperty(HostOverrideInterceptor.SETTING);
    // With no property set, requests keep their own hosts; HttpUrl.get throws on a malformed
    // value, so the first injection of the client fails.
    if (hostOverride != null) builder.addInterceptor(new HostOverrideInterceptor(HttpUrl.get(hostOverride), cookieJar));
    return builder.build();
  }

  @Provides
  @Singleton
  static Retrofit retrofit(OkHttpClient client, Gson gson) {
    // The APIs name absolute URLs; the base URL only has to be valid.
    return new Retrofit.Builder()
        .baseUrl("https://chat.openai.com/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }

  @Provides
  @Singleton
  static LegacyPremiumApi legacyPremiumApi(Retrofit retrofit) {
    // Built from the shared Retrofit, so its calls go through the same cookie jar, user agent and
    // host override.
    return retrofit.create(LegacyPremiumApi.class);
  }
}
