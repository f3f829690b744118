package com.cyradex.billing.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cyradex.analytics.Analytics
import com.cyradex.billing.model.purchases.local.PurchasesDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking

/**
 * Reports a weekly trial while its purchase is stored: at the start, the trial's start; once the trial is over, the
 * weekly subscription if the purchase still renews. A purchase no longer stored reports nothing.
 */
class WeeklyTrialTrackingWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val analytics: Analytics,
    private val purchasesDao: PurchasesDao,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result = runBlocking {
        val token = inputData.getString(PURCHASE_TOKEN) ?: return@runBlocking Result.failure()
        val purchase = purchasesDao.getPurchases().firstOrNull { it.token == token }
        when {
            purchase == null -> Unit
            !inputData.getBoolean(KEY_TRIAL_OVER, false) -> analytics.logEvent(TrialStartEvent())
            purchase.isAutoRenewing ->
                analytics.logEvent(SubscriptionStartEvent(SubscriptionStartEvent.EVENT_NAME_WEEKLY_SUB))
        }
        Result.success()
    }

    companion object {
        const val KEY_TRIAL_OVER = "trialOver"
    }
}
