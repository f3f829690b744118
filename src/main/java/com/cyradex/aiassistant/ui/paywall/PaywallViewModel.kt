/*
 * Holds the paywall's selection, purchase answer and one-shot events, shared by the fragment and
 * its status dialog. buy() reads the selected index, records the click, clears the previous
 * answer, asks the screen to show the status dialog and then waits on the repository's purchase.
 * The dialog watches that answer, and close() asks the screen to leave.
 */
package com.cyradex.aiassistant.ui.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyradex.billing.domain.repository.PurchasesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import playbilling.PurchaseAnswer

@HiltViewModel
class PaywallViewModel @Inject constructor(
    private val purchasesRepository: PurchasesRepository,
    private val paywallEventTracker: PaywallEventTracker
) : ViewModel() {

    /**
     * Read once, when the view model is made; selected indexes this list.
     */
    val offerings = purchasesRepository.offerings()
    val selected = MutableStateFlow(0)

    /** The answer to the last purchase, for the status dialog; null while it runs. */
    val purchaseStatus = MutableStateFlow<PurchaseAnswer?>(null)

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects, e.g. while the
     * screen is stopped, is dropped.
     */
    val eventsFlow = MutableSharedFlow<PaywallEvents>()

    init {
        paywallEventTracker.trackPaywallView()
    }

    fun buy() {
        // An index outside the list, e.g. 0 when no offering is on sale, makes buy() do nothing.
        val offering = offerings.getOrNull(selected.value) ?: return
        paywallEventTracker.trackBuyClick(offering.productId)
        // Reset first, so a dialog opened now shows "in progress" rather than the last purchase's
        // outcome.
        purchaseStatus.value = null
        viewModelScope.launch {
            eventsFlow.emit(PaywallEvents.ShowPurchaseStatus)
            purchaseStatus.value = purchasesRepository.purchase(offering)
        }
    }

    fun close() {
        viewModelScope.launch { eventsFlow.emit(PaywallEvents.Close) }
    }
}
