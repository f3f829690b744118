package com.google.android.gms.internal.ads

import kotlinx.coroutines.flow.Flow
import preferences.LanguagePreferences
import purchase.PurchaseManager

/** The splash's purchase manager: the premium state and the preferences holding its last known value. */
class ik(@JvmField val b_3: LanguagePreferences) {
    fun p(): Flow<Boolean> = PurchaseManager.getInstance().premium
}
