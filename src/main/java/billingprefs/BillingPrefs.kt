package billingprefs

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp

/** The paywall's stored values ("ARG_KEY_COUNT_VIEW_BILLING": how often it was shown). */
class BillingPrefs private constructor(val prefs: SharedPreferences) {
    companion object {
        fun getInstance() =
            BillingPrefs(FirebaseApp.getInstance().applicationContext.getSharedPreferences("billing", Context.MODE_PRIVATE))
    }
}
