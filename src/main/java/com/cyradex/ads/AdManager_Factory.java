/*
 * Dagger factory that builds an AdManager from the AdMob its provider supplies. Each get() call
 * asks the provider for an AdMob and hands it to newInstance, which calls the AdManager
 * constructor directly, so tests can skip the provider.
 */
package com.cyradex.ads;

import com.cyradex.ads.admob.AdMob;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<AdMob> adMobProvider;

  public AdManager_Factory(Provider<AdMob> adMobProvider) {
    this.adMobProvider = adMobProvider;
  }

  @Override
  public AdManager get() {
    return newInstance(adMobProvider.get());
  }

  public static AdManager_Factory create(Provider<AdMob> adMobProvider) {
    return new AdManager_Factory(adMobProvider);
  }

  public static AdManager newInstance(AdMob adMob) {
    return new AdManager(adMob);
  }
}
