/*
 * Turns each Preferences snapshot into the IS_DARK_MODE_ON flag. Unlike the other collectors here,
 * it sends true when the key is absent.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsDarkModeOnCollector(
    private val downstream: FlowCollector<Boolean>,
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) { //when reading
        downstream.emit(value[DataStorePrefs.IS_DARK_MODE_ON] ?: true)
    }
}
