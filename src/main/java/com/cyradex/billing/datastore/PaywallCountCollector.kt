package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows mapping an [Int] value from the given [Preferences] to
 * the underlying Flow associated with the given [DataStore]. If there is a null value,
 * allows mapping it to the default value.
 */
class PaywallCountCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {
    /**
     * An unset count emits 0, so callers cannot tell a missing key from a stored zero.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStorePrefs.SHOW_PAYWALL_COUNT] ?: 0)
    }
}
