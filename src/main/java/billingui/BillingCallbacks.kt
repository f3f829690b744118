package billingui

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import billinglauncher.continueFlow
import com.elrino.billing.ui.VslBillingActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import playbilling.PurchaseAnswer
import purchase.PurchaseManager

private fun VslBillingActivity.billing() = ViewModelProvider(this)[BillingViewModel::class.java]

/** The paywall's buttons: 0 close, 1 buy the product selected, 2 restore, 3 terms, 4 privacy policy. */
class BillingCallback(private val activity: VslBillingActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        val state = activity.billing().stateBilling.value
        when (action) {
            0 -> continueFlow(activity)
            1 -> state.products.getOrNull(state.selected)?.let { PurchaseManager.getInstance().purchase(activity, it.id) }
            2 -> PurchaseManager.getInstance().restore(activity)
            else -> (if (action == 3) state.design?.termsUrl else state.design?.privacyUrl)
                ?.takeIf { it.isNotBlank() }?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}

/** Shows each purchase answer on the paywall (0). */
class PurchaseResultCallback(val activity: VslBillingActivity, private val action: Int) : (PurchaseAnswer) -> Unit {
    override fun invoke(answer: PurchaseAnswer) =
        activity.billing().repository.state.update { it.copy(message = answer.message, purchased = answer.purchased) }
}

/** Back on the paywall (0): goes on with the flow as its close button does, for the open paywall (the one told the answers). */
class BackPressCallback(enabled: Boolean, private val action: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        (PurchaseManager.getInstance().purchaseListener as? PurchaseResultCallback)?.activity?.let(::continueFlow)
    }
}

/** The billing state, 0: whether the product is bought; 2: only when it is. */
class BillingStateFlow(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        if (mode == 0) upstream.map { (it as BillingState).purchased }.collect(collector)
        else upstream.filter { it == true }.collect(collector)
}
