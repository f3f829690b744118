/*
 * A Dagger factory that wraps the FirebaseRemoteConfig from its provider in a new RemoteConfig
 * object.
 */
package com.cyradex.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfig_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    // Builds a new wrapper on every call, and the provider's scope decides whether those wrappers
    // share one FirebaseRemoteConfig.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfig_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * Static, so callers that already hold a FirebaseRemoteConfig can build the wrapper directly.
   */
  public static RemoteConfig newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfig(firebaseRemoteConfig);
  }
}
