/*
 * Creates WebViewChatViewModel instances for Dagger from five dependencies: the messaging service,
 * the authentication service, DataStorePrefs, the ad manager and the config repository. The
 * providers are stored unresolved; get() pulls one value from each and hands them to newInstance,
 * which calls the view model constructor in that same argument order. create() builds the factory
 * from the same five providers, and newInstance can be called directly when the values are already
 * available.
 */
package com.cyradex.aiassistant.ui.webviewchat;

import com.cyradex.ads.AdManager;
import com.cyradex.aiassistant.repository.ConfigRepository;
import com.cyradex.aiassistant.service.AuthenticationService;
import com.cyradex.aiassistant.service.MessagingService;
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewChatViewModel_Factory implements Factory<WebViewChatViewModel> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public WebViewChatViewModel_Factory(Provider<MessagingService> messagingServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<AdManager> adManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.adManagerProvider = adManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WebViewChatViewModel get() {
    // All five providers are resolved on each call and a new view model is built every time, so
    // any sharing of these dependencies comes from how the providers are bound, not from this
    // factory.
    return newInstance(messagingServiceProvider.get(), authenticationServiceProvider.get(), dataStorePrefsProvider.get(), adManagerProvider.get(), configRepositoryProvider.get());
  }

  public static WebViewChatViewModel_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<AdManager> adManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new WebViewChatViewModel_Factory(messagingServiceProvider, authenticationServiceProvider, dataStorePrefsProvider, adManagerProvider, configRepositoryProvider);
  }

  public static WebViewChatViewModel newInstance(MessagingService messagingService,
      AuthenticationService authenticationService, DataStorePrefs dataStorePrefs,
      AdManager adManager, ConfigRepository configRepository) {
    return new WebViewChatViewModel(messagingService, authenticationService, dataStorePrefs, adManager, configRepository);
  }
}
