package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the Flow emitted by DataStore into a Flow<Int>.
 */
class PaywallCountFlow(
    private val flow: Flow<Preferences>
) : Flow<Int> {
    /**
     * One Int per snapshot; repeated values are passed on, not filtered out here.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(PaywallCountCollector(collector))
    }
}
