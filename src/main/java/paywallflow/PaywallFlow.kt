package paywallflow

import billinglauncher.continueFlow
import billingui.BillingRepository
import com.elrino.billing.ui.VslBillingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import purchase.PurchaseManager

/** Publishes the paywall's design and products, and the premium state, to its screen. */
class PaywallSyncTask(private val repository: BillingRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.state.update {
        it.copy(design = repository.payWallSystem, products = repository.products, purchased = PurchaseManager.getInstance().isPremium)
    }
}

/** The product is bought: the paywall closes and the flow goes on. */
class PaywallStateCollector(private val activity: VslBillingActivity, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(purchased: Any?) = continueFlow(activity)
}
