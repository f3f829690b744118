/*
 * Produces MainTracker objects around an Analytics value resolved from the provider on each get
 * call. PaywallEventTracker_Factory in turn needs a MainTracker, which places this factory in the
 * middle of that chain.
 */
package com.cyradex.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTracker_Factory implements Factory<MainTracker> {
  private final Provider<Analytics> analyticsProvider;

  public MainTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static MainTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new MainTracker_Factory(analyticsProvider);
  }

  public static MainTracker newInstance(Analytics analytics) {
    return new MainTracker(analytics);
  }
}
