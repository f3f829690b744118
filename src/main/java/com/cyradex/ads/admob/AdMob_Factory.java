/*
 * Dagger factory that builds an AdMob from the Context its provider supplies. Each get() call asks
 * the provider for a Context and hands it to newInstance, which calls the AdMob constructor
 * directly without any provider.
 */
package com.cyradex.ads.admob;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdMob_Factory implements Factory<AdMob> {
  private final Provider<Context> contextProvider;

  public AdMob_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdMob get() {
    return newInstance(contextProvider.get());
  }

  public static AdMob_Factory create(Provider<Context> contextProvider) {
    return new AdMob_Factory(contextProvider);
  }

  public static AdMob newInstance(Context context) {
    return new AdMob(context);
  }
}
