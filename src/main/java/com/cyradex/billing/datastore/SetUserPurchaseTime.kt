/*
 * Saves the purchase time as a Long under PURCHASE_TIME and overwrites earlier values.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setUserPurchaseTime(time: Long) {
    set(DataStorePrefs.PURCHASE_TIME, time)
}
