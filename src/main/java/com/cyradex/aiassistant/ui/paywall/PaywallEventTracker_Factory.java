/*
 * Supplies PaywallEventTracker objects to the dependency graph by pulling a MainTracker from the
 * stored provider and passing it to the tracker's constructor. Each get call builds a new tracker,
 * and the provider is consulted only at that moment, not when the factory is created.
 */
package com.cyradex.aiassistant.ui.paywall;

import com.cyradex.analytics.MainTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallEventTracker_Factory implements Factory<PaywallEventTracker> {
  private final Provider<MainTracker> mainTrackerProvider;

  public PaywallEventTracker_Factory(Provider<MainTracker> mainTrackerProvider) {
    this.mainTrackerProvider = mainTrackerProvider;
  }

  @Override
  public PaywallEventTracker get() {
    return newInstance(mainTrackerProvider.get());
  }

  public static PaywallEventTracker_Factory create(Provider<MainTracker> mainTrackerProvider) {
    return new PaywallEventTracker_Factory(mainTrackerProvider);
  }

  public static PaywallEventTracker newInstance(MainTracker mainTracker) {
    return new PaywallEventTracker(mainTracker);
  }
}
