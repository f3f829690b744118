/*
 * Decides from two DataStorePrefs flags whether to show the migration dialog: the premium-user
 * flag, read once from a flow, and the migration-complete flag.
 */
package com.cyradex.aiassistant.util

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import timber.log.Timber

class LegacyPremiumUtil
    @Inject
    constructor(
        private val dataStorePrefs: DataStorePrefs,
    ) {
        suspend fun isOldPremiumUser(): Boolean {
            // first() suspends until the flow emits, then stops collecting.
            val value = dataStorePrefs.isPremiumUser().first()
            Timber.d("is legacy premium user $value")
            return value
        }

        // Because && short-circuits, the migration flag is read only for premium users.
        suspend fun shouldShowMigrationDialog(): Boolean {
            // Only show if user is premium and hasn't completed migration
            return isOldPremiumUser() && !dataStorePrefs.getLegacyPremiumMigrationComplete()
        }
    }
