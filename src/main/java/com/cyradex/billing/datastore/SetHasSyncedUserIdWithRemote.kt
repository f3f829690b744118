/*
 * Stores the given flag under SYNCED_USED_ID_WITH_REMOTE and replaces any earlier value.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setHasSyncedUserIdWithRemote(value: Boolean) {
    set(DataStorePrefs.SYNCED_USED_ID_WITH_REMOTE, value)
}
