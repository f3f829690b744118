package billinglauncher

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import billing.BillingCompanion
import callback.CallbackHolder
import com.elrino.billing.ui.VslBillingActivity
import launcher.LaunchRouter
import navigation.Navigator
import templatesettings.TemplateSettings

/** Opens the paywall for [source]; the caller finishes, and the paywall goes on with the flow when it closes. */
fun VslBillingActivity.Companion.openBilling(context: Context, source: String) {
    context.startActivity(Intent(context, VslBillingActivity::class.java).putExtra("source", source))
}

/**
 * Closes [paywall] and goes on: by the callback of who opened it through BillingCompanion, else to the screen after
 * its source: the language screens ("inter_lfo"), the app ("after_inter_old", "after_onboarding"), or back.
 */
fun continueFlow(paywall: VslBillingActivity) {
    val extras = paywall.intent.extras
    when {
        paywall.intent.getBooleanExtra(BillingCompanion.BY_CALLBACK, false) -> CallbackHolder.callback?.invoke()
        paywall.source == "inter_lfo" -> Navigator.openLanguage(paywall)
        paywall.source == "after_inter_old" -> LaunchRouter.instance.launch(paywall, extras)
        paywall.source == "after_onboarding" -> LaunchRouter.instance.launch(
            paywall, bundleOf("ARG_KEY_SELECTED_LANGUAGE_CODE" to TemplateSettings.get().languageCode()),
        )
    }
    paywall.finish()
}
