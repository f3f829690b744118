/*
 * Stores the subscription flag under SUBSCRIBED and replaces any value already present.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setSubscribed(value: Boolean) {
    set(DataStorePrefs.SUBSCRIBED, value)
}
