package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows mapping a nullable [Long] value from the given [Preferences] to
 * the underlying Flow associated with the given [DataStore]. A missing value
 * is passed on as null.
 */
class UserPurchaseTimeCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<Preferences> {
    /**
     * Emits null when no purchase time is stored, and no default is substituted here.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStorePrefs.PURCHASE_TIME])
    }
}
