package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the Flow emitted by DataStore into a Flow<Long>.
 */
class AdLastShownInMillisFlow(
    private val flow: Flow<Preferences>
) : Flow<Long?> {
    /**
     * Each collect call builds its own wrapper, so separate collectors never share one downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(AdLastShownInMillisCollector(collector))
    }
}
