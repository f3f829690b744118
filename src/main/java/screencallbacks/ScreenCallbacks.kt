package screencallbacks

import android.app.Activity
import com.elrino.firstopen.R
import nativecache.NativeCache

/** What the full-screen native screen now showing does when it is done. */
object ScreenCallbacks {
    var onDone: (() -> Unit)? = null

    /** Shows the ad of the first of [keys] with a preload on [activity]; without one (or if it failed), done. */
    suspend fun showFullScreenNative(activity: Activity, keys: List<String>) {
        if (!NativeCache.showPreloaded(activity.findViewById(R.id.layout_ad_fullscreen), keys) && !activity.isFinishing) {
            onDone?.invoke()
        }
    }
}
