/*
 * Turns each Preferences snapshot into the PREMIUM flag for the downstream collector, sending
 * false whenever that key is unset.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsPremiumUserCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DataStorePrefs.PREMIUM] ?: false)
    }
}
