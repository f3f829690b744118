/*
 * A Dagger factory that gets the FirebaseRemoteConfig instance by calling the provider method on
 * the module object it was given when created.
 */
package com.cyradex.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideFirebaseRemoteConfig(module);
  }

  public static RemoteConfigModule_ProvideFirebaseRemoteConfigFactory create(
      RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(RemoteConfigModule instance) {
    // Throws if the module method returns null, so injected code never receives a null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
