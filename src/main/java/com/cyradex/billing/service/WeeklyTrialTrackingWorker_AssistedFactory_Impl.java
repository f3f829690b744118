/*
 * Implements the worker's assisted factory by passing the runtime Context and WorkerParameters to
 * a delegate factory, which adds the worker's other injected dependencies.
 */
package com.cyradex.billing.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WeeklyTrialTrackingWorker_AssistedFactory_Impl implements WeeklyTrialTrackingWorker_AssistedFactory {
  private final WeeklyTrialTrackingWorker_Factory delegateFactory;

  WeeklyTrialTrackingWorker_AssistedFactory_Impl(WeeklyTrialTrackingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeeklyTrialTrackingWorker create(Context context, WorkerParameters parameters) {
    // The two arguments supplied at run time pass through unchanged.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<WeeklyTrialTrackingWorker_AssistedFactory> create(
      WeeklyTrialTrackingWorker_Factory delegateFactory) {
    // Wraps this one object in a provider, so every get() returns the same factory.
    return InstanceFactory.create(new WeeklyTrialTrackingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
