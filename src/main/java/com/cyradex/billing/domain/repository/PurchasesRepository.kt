package com.cyradex.billing.domain.repository

import com.cyradex.billing.model.purchases.local.PurchaseEntity
import com.cyradex.billing.model.purchases.local.PurchasesDao
import javax.inject.Inject

/** The user's purchases, as the purchases store keeps them. */
class PurchasesRepository @Inject constructor(private val purchasesDao: PurchasesDao) {
    suspend fun getPurchases(): List<PurchaseEntity> = purchasesDao.getPurchases()
}
