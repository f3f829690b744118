/*
 * Writes the premium flag under PREMIUM and replaces whatever value was stored before.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setPremiumStatus(value: Boolean) {
    set(DataStorePrefs.PREMIUM, value)
}
