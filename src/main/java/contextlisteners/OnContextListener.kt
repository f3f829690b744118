package contextlisteners

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.cyradex.aiassistant.SplashActivity
import preferences.LanguagePreferences
import purchase.SplashPurchaseManager

/** Run when the activity gets its context; 2: gives the splash its purchase manager, once. */
class OnContextListener(private val activity: SplashActivity, private val action: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (action == 2 && !activity.injected) {
            activity.injected = true
            activity.purchaseManager = SplashPurchaseManager(LanguagePreferences(context))
        }
    }
}
