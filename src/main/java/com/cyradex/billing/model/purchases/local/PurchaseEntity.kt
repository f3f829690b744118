/*
 * One stored purchase, kept in the purchases table and keyed by its token, which can also be
 * serialized with kotlinx.serialization.
 */
package com.cyradex.billing.model.purchases.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "purchases")
data class PurchaseEntity(
    @PrimaryKey
    val token: String,
    val orderId: String,
    val purchaseTime: Long,
    val quantity: Int,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean
)
