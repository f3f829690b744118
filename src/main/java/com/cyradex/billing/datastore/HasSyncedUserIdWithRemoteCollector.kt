/*
 * Turns each Preferences snapshot into the SYNCED_USED_ID_WITH_REMOTE flag and passes it
 * downstream, sending false when the key has never been written.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class HasSyncedUserIdWithRemoteCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStorePrefs.SYNCED_USED_ID_WITH_REMOTE] ?: false)
    }
}
