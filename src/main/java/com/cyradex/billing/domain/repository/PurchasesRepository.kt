package com.cyradex.billing.domain.repository

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.billing.model.purchases.local.PurchaseEntity
import com.cyradex.billing.model.purchases.local.PurchasesDao
import com.cyradex.billing.service.WeeklyTrialTrackingWorkScheduler
import javax.inject.Inject
import javax.inject.Singleton
import playbilling.Offering
import playbilling.PlayBilling
import playbilling.PurchaseAnswer

/**
 * The in-app purchases: what is on sale, buying through the purchase service (the same one the first-open flow asks),
 * and the purchases the store keeps.
 */
@Singleton
class PurchasesRepository @Inject constructor(
    private val purchasesDao: PurchasesDao,
    private val dataStorePrefs: DataStorePrefs,
    private val weeklyTrialTrackingWorkScheduler: WeeklyTrialTrackingWorkScheduler,
) {
    suspend fun getPurchases(): List<PurchaseEntity> = purchasesDao.getPurchases()

    fun offerings(): List<Offering> = PlayBilling.service.offerings()

    /** Buys [offering]; a completed purchase is stored, makes the user premium and, for a trial, starts its tracking. */
    suspend fun purchase(offering: Offering): PurchaseAnswer {
        val answer = PlayBilling.service.purchase(offering.productId)
        val receipt = answer.receipt?.takeIf { answer.purchased } ?: return answer
        purchasesDao.insert(PurchaseEntity(receipt.token, receipt.orderId, receipt.purchaseTime, 1, receipt.autoRenewing, true))
        dataStorePrefs.setPremiumStatus(true)
        if (offering.freeTrialDays > 0) weeklyTrialTrackingWorkScheduler.schedule(receipt.token)
        return answer
    }
}
