/*
 * Keeps two values in the private "first_open" shared preferences. Writes use apply, so later
 * reads in the same process see the new value at once.
 */
package preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The first-open flow's stored values: the last known purchase state, and the language picked in onboarding. */
class LanguagePreferences @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("first_open", Context.MODE_PRIVATE)

    /**
     * Emits the stored value once when collected and then completes. A later setPurchased call
     * does not reach a collector that has already run.
     */
    fun purchasedFlow(): Flow<Boolean> = flow { emit(prefs.getBoolean(KEY_PURCHASED, false)) }

    fun setPurchased(value: Boolean) = prefs.edit().putBoolean(KEY_PURCHASED, value).apply()

    fun getLanguageCode(): String? = prefs.getString(KEY_LANGUAGE, null)

    fun setLanguageCode(code: String) = prefs.edit().putString(KEY_LANGUAGE, code).apply()

    private companion object {
        const val KEY_PURCHASED = "purchased"
        const val KEY_LANGUAGE = "language_code"
    }
}
