/*
 * Edit block of the suspend MutablePreferences receiver shape, as used with DataStore edit, that
 * adds one to ENJOY_APP_COUNT.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class IncreaseEnjoyAppDialogCountEdit: suspend MutablePreferences.() -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val count = preferences[DataStorePrefs.ENJOY_APP_COUNT]

        // A missing key means nothing has been counted yet, so the first call stores 1. For
        // example, a stored 3 becomes 4.
        count?.let {
            preferences[DataStorePrefs.ENJOY_APP_COUNT] = it + 1
        } ?: run {
            preferences[DataStorePrefs.ENJOY_APP_COUNT] = 1 //not found, set it to one
        }
    }

}
