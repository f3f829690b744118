package purchase

import kotlinx.coroutines.flow.Flow
import preferences.LanguagePreferences

/** The splash's purchase manager: the premium state and the preferences holding its last known value. */
class SplashPurchaseManager(@JvmField val preferences: LanguagePreferences) {
    fun premiumFlow(): Flow<Boolean> = PurchaseManager.getInstance().premium
}
