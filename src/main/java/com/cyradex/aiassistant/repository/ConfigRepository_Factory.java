/*
 * Builds ConfigRepository instances for Dagger from three dependencies: the preferences DataStore,
 * the remote config service and Gson. The constructor only stores the providers, and each get()
 * resolves all three and passes them to newInstance, which calls the repository constructor in
 * that argument order. Both create() and the public constructor build this factory from providers,
 * while newInstance lets a caller that already holds the three values skip the providers entirely.
 */
package com.cyradex.aiassistant.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;
import com.cyradex.aiassistant.api.service.RemoteConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigRepository get() {
    // Nothing is cached here, so each get() resolves the providers again and constructs a new
    // ConfigRepository.
    return newInstance(dataStoreProvider.get(), remoteConfigServiceProvider.get(), gsonProvider.get());
  }

  public static ConfigRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<Gson> gsonProvider) {
    return new ConfigRepository_Factory(dataStoreProvider, remoteConfigServiceProvider, gsonProvider);
  }

  public static ConfigRepository newInstance(DataStore<Preferences> dataStore,
      RemoteConfigService remoteConfigService, Gson gson) {
    return new ConfigRepository(dataStore, remoteConfigService, gson);
  }
}
