/*
 * Exposes a Preferences flow as a Boolean flow. Each collect call collects the upstream again and
 * wraps the caller's collector in HasSyncedUserIdWithRemoteCollector.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasSyncedUserIdWithRemoteFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasSyncedUserIdWithRemoteCollector(collector))
    }
}
