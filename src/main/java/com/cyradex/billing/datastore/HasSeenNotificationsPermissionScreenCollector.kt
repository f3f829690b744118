package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows mapping a [Boolean] value from the given [Preferences] to
 * the underlying Flow associated with the given [DataStore]. If there is a null value,
 * allows mapping it to the default value.
 */
class HasSeenNotificationsPermissionScreenCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    /**
     * A missing key emits false, so the screen counts as unseen until the flag is stored.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[DataStorePrefs.HAS_SEEN_NOTIFICATIONS_PERMISSION_SCREEN] ?: false)
    }
}
