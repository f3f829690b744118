/*
 * Records whether the legacy premium migration finished, overwriting any earlier value of
 * IS_LEGACY_PREMIUM_MIGRATION_COMPLETE.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setLegacyPremiumMigrationComplete(isCompleted: Boolean) {
    set(DataStorePrefs.IS_LEGACY_PREMIUM_MIGRATION_COMPLETE, isCompleted)
}
