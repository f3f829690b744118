package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows mapping a nullable [Int] value from the given [Preferences] to
 * the underlying Flow associated with the given [DataStore]. A missing value
 * is passed on as null.
 */
class EnjoyAppDialogCountCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<Preferences> {
    /**
     * A missing key emits null rather than zero, so callers can tell an unset count from zero.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStorePrefs.ENJOY_APP_COUNT])
    }
}
