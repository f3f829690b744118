package analytics

import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** Firebase Analytics of the app's FirebaseApp, for the first-open flow's events. */
object FirebaseHolder {
    val analytics: FirebaseAnalytics?
        get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
}

object BillingTracker {
    fun logEvent(name: String, params: Map<String, Any>) {
        FirebaseHolder.analytics?.logEvent(name, bundleOf(*params.toList().toTypedArray()))
    }
}
