package billing

import android.app.Activity
import android.content.Intent
import com.elrino.billing.ui.VslBillingActivity

/** Opens the paywall over [activity], which stays: closing it runs callback.CallbackHolder's callback. */
object BillingCompanion {
    fun launch(activity: Activity, source: String) {
        activity.startActivity(Intent(activity, VslBillingActivity::class.java).putExtra("source", source).putExtra(BY_CALLBACK, true))
    }

    const val BY_CALLBACK = "ARG_CONTINUE_BY_CALLBACK"
}
