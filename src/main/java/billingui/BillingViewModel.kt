package billingui

import androidx.lifecycle.ViewModel
import com.elrino.billing.model.Product
import com.elrino.billing.model.VslPayWallSystem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** What the paywall shows: its design, products, the product selected and the last purchase answer. */
data class BillingState(
    val design: VslPayWallSystem? = null,
    val products: List<Product> = emptyList(),
    val selected: Int = 0,
    val message: String? = null,
    val purchased: Boolean = false,
)

/** The paywall's design and products as the screen set them, and its state. */
class BillingRepository(val viewModel: BillingViewModel) {
    var payWallSystem: VslPayWallSystem? = null
    var products: List<Product> = emptyList()
    val state = MutableStateFlow(BillingState())
}

class BillingViewModel : ViewModel() {
    val repository = BillingRepository(this)
    val stateBilling: StateFlow<BillingState> get() = repository.state

    fun select(index: Int) = repository.state.update { it.copy(selected = index) }
}
