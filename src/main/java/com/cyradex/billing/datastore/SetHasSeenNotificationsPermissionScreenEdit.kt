/*
 * Edit block that stores the given Boolean under HAS_SEEN_NOTIFICATIONS_PERMISSION_SCREEN and
 * replaces any earlier value, so it can set or clear the flag.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetHasSeenNotificationsPermissionScreenEdit(
    private val value: Boolean
): suspend MutablePreferences.() -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DataStorePrefs.HAS_SEEN_NOTIFICATIONS_PERMISSION_SCREEN] = value
    }

}
