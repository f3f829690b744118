package remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp

/** Templates 1-3's remote switches and lists (Remote Config's value, else the key's default) and the flow's stored values. */
object RemoteFlags {
    fun isEnabled(key: RemoteKey) = RemoteConfigHolder.instance.getString(key).toBoolean()

    /** A comma-separated value, e.g. ad unit ids. */
    fun getList(key: RemoteKey) = RemoteConfigHolder.instance.getString(key).split(',').map(String::trim).filter(String::isNotEmpty)

    fun getPreferences(): SharedPreferences =
        FirebaseApp.getInstance().applicationContext.getSharedPreferences("first_open", Context.MODE_PRIVATE)

    /** How often the app was opened, this time included (counted when first asked in a run). */
    private val opens by lazy {
        (getPreferences().getInt("open_count", 0) + 1).also { getPreferences().edit().putInt("open_count", it).apply() }
    }

    fun openCount() = opens
}
