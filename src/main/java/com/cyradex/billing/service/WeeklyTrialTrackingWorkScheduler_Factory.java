/*
 * A Dagger factory that builds the weekly trial tracking work scheduler from a Context supplied by
 * a provider.
 */
package com.cyradex.billing.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyTrialTrackingWorkScheduler_Factory implements Factory<WeeklyTrialTrackingWorkScheduler> {
  private final Provider<Context> contextProvider;

  public WeeklyTrialTrackingWorkScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeeklyTrialTrackingWorkScheduler get() {
    // Builds a new scheduler on every call, and any sharing depends on scoping applied outside
    // this factory.
    return newInstance(contextProvider.get());
  }

  public static WeeklyTrialTrackingWorkScheduler_Factory create(
      Provider<Context> contextProvider) {
    return new WeeklyTrialTrackingWorkScheduler_Factory(contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the scheduler without a provider.
   */
  public static WeeklyTrialTrackingWorkScheduler newInstance(Context context) {
    return new WeeklyTrialTrackingWorkScheduler(context);
  }
}
