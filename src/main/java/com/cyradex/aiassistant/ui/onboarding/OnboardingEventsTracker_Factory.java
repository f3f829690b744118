/*
 * Builds an OnboardingEventsTracker for Dagger around a MainTracker from its provider. get
 * resolves the provider and passes the result to newInstance, so each call makes a new tracker.
 */
package com.cyradex.aiassistant.ui.onboarding;

import com.cyradex.analytics.MainTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingEventsTracker_Factory implements Factory<OnboardingEventsTracker> {
  private final Provider<MainTracker> mainTrackerProvider;

  public OnboardingEventsTracker_Factory(Provider<MainTracker> mainTrackerProvider) {
    this.mainTrackerProvider = mainTrackerProvider;
  }

  @Override
  public OnboardingEventsTracker get() {
    return newInstance(mainTrackerProvider.get());
  }

  public static OnboardingEventsTracker_Factory create(Provider<MainTracker> mainTrackerProvider) {
    return new OnboardingEventsTracker_Factory(mainTrackerProvider);
  }

  /**
   * Lets wiring code build the tracker from an already resolved MainTracker without going through
   * this factory.
   */
  public static OnboardingEventsTracker newInstance(MainTracker mainTracker) {
    return new OnboardingEventsTracker(mainTracker);
  }
}
