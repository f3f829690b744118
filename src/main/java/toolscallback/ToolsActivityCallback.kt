package toolscallback

import billinglauncher.openBilling
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity

/** What the tools screen asks of its activity. */
class ToolsActivityCallback(private val activity: VslToolsActivity) {
    fun openPremium() = VslBillingActivity.openBilling(activity, "setting")
    fun close() = activity.finish()
}
