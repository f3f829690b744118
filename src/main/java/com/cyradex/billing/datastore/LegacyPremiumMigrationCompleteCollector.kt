package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows mapping a [Boolean] value from the given [Preferences] to
 * the underlying Flow associated with the given [DataStore]. If there is a null value,
 * allows mapping it to the default value.
 */
class LegacyPremiumMigrationCompleteCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    /**
     * An absent key reads as false, so the migration counts as not done until the flag is written.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[DataStorePrefs.IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] ?: false
        )
    }
}
