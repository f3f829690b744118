/*
 * Boolean flow that collects the upstream Preferences flow again on every collect. Each snapshot
 * goes through IsSubscribedCollector to the caller's collector.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsSubscribedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsSubscribedCollector(collector))
    }
}
