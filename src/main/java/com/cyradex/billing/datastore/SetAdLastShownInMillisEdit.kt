/*
 * Edit block that writes the constructor value to LAST_SHOWN_AD_TIME_IN_MILLIS, so only the latest
 * value applied is kept.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAdLastShownInMillisEdit(
    private val expiryInMillis: Long
): suspend MutablePreferences.() -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStorePrefs.LAST_SHOWN_AD_TIME_IN_MILLIS] = expiryInMillis
    }

}
