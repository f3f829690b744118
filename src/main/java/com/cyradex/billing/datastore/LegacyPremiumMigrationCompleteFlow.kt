/*
 * Narrows a Preferences flow to the legacy premium migration flag, emitting one Boolean per
 * snapshot.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the Flow emitted by DataStore into a Flow<Boolean>.
 */
class LegacyPremiumMigrationCompleteFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of the source flow; an unset key arrives as false.
        flow.collect(LegacyPremiumMigrationCompleteCollector(collector))
    }
}
