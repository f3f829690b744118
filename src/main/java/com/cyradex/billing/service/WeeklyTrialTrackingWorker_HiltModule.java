/*
 * Binds the weekly trial tracking worker's assisted factory into a map of worker factories.
 */
package com.cyradex.billing.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WeeklyTrialTrackingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.cyradex.billing.service.WeeklyTrialTrackingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      WeeklyTrialTrackingWorker_AssistedFactory factory);
}
