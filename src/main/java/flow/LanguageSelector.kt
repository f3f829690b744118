package flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity

/** The language picked on the language screens, and the way on after onboarding. */
object LanguageSelector {
    /** The code picked, once one is. */
    var state: String? = null

    /** The language screens were confirmed. */
    var isReady = false

    /** Leaves onboarding for the full-screen native, which goes on to the paywall or the app. */
    fun open(context: Context, params: Bundle) {
        context.startActivity(Intent(context, VslNativeFullScrReuseActivity::class.java).putExtras(params))
        (context as? Activity)?.finish()
    }
}
