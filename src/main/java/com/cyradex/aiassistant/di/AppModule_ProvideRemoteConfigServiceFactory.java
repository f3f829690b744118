/*
 * Builds a RemoteConfigService for Dagger by pulling a Retrofit from its provider and handing it
 * to the module's provideRemoteConfigService. Each get call repeats both steps, and this factory
 * caches nothing between calls.
 */
package com.cyradex.aiassistant.di;

import com.cyradex.aiassistant.api.service.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRemoteConfigServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideRemoteConfigServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRemoteConfigServiceFactory(module, retrofitProvider);
  }

  public static RemoteConfigService provideRemoteConfigService(AppModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a bad binding fails
    // when the service is built instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService(retrofit));
  }
}
