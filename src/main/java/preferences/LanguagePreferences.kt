package preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The first-open flow's stored values: the last known purchase state. */
class LanguagePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("first_open", Context.MODE_PRIVATE)

    fun getFlow(): Flow<Boolean> = flow { emit(prefs.getBoolean(KEY_PURCHASED, false)) }

    fun setPurchased(value: Boolean) = prefs.edit().putBoolean(KEY_PURCHASED, value).apply()

    private companion object {
        const val KEY_PURCHASED = "purchased"
    }
}
