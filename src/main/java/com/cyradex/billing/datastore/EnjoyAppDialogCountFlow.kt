package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the Flow emitted by DataStore into a Flow<Int>.
 */
class EnjoyAppDialogCountFlow(
    private val flow: Flow<Preferences>
) : Flow<Int?> {
    /**
     * Every DataStore snapshot yields one emission, even when the stored count itself is
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(EnjoyAppDialogCountCollector(collector))
    }
}
