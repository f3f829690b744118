package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the Flow emitted by DataStore into a Flow<Long>.
 */
class UserPurchaseTimeFlow(
    private val flow: Flow<Preferences>
) : Flow<Long?> {
    /**
     * Each collect call subscribes to DataStore again with its own UserPurchaseTimeCollector
     * wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(UserPurchaseTimeCollector(collector))
    }
}
