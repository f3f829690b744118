/*
 * Queues the tracking work for a bought weekly trial as one unique chain of two
 * WeeklyTrialTrackingWorker runs. The first has no delay; the second is delayed TRIAL_PERIOD_DAYS
 * and, being later in the chain, runs only after the first succeeds.
 */
package com.cyradex.billing.service

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Tracks a weekly trial once bought: the worker runs at once (the trial's start) and again when the trial is over. */
class WeeklyTrialTrackingWorkScheduler @Inject constructor(@ApplicationContext private val context: Context) {

    fun schedule(purchaseToken: String) {
        // The name is the prefix plus the purchase token, so each purchase has its own chain. KEEP
        // ignores a second call for the same token while its chain is still unfinished.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME_PREFIX + purchaseToken,
            ExistingWorkPolicy.KEEP,
            listOf(request(purchaseToken, trialOver = false), request(purchaseToken, trialOver = true))
        )
    }

    private fun request(purchaseToken: String, trialOver: Boolean): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<WeeklyTrialTrackingWorker>()
            .setInputData(workDataOf(PURCHASE_TOKEN to purchaseToken, WeeklyTrialTrackingWorker.KEY_TRIAL_OVER to trialOver))
            .setInitialDelay(if (trialOver) TRIAL_PERIOD_DAYS else 0, TimeUnit.DAYS)
            .build()

    companion object {
        const val WORK_NAME_PREFIX = "weekly_trial_"
        // The trial length in days, used as the second run's delay.
        const val TRIAL_PERIOD_DAYS = 3L
    }
}
