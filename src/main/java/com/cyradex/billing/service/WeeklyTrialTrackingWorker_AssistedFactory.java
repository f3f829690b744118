/*
 * Declares the assisted factory that Hilt's worker factory uses to build the weekly trial tracking
 * worker.
 */
package com.cyradex.billing.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WeeklyTrialTrackingWorker_AssistedFactory extends WorkerAssistedFactory<WeeklyTrialTrackingWorker> {
}
