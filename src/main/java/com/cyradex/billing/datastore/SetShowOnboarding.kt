/*
 * Writes the onboarding visibility flag under SHOW_ONBOARDING and overwrites any earlier value.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setShowOnboarding(show: Boolean) {
    set(DataStorePrefs.SHOW_ONBOARDING, show)
}
