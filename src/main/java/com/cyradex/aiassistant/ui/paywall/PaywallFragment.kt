/*
 * Shows the paywall's products and forwards taps and view-model events to the view. The list
 * writes each tapped index into the view model's selected state, and that state flows back to the
 * adapter, so the view model holds the one selection. Events open the purchase status dialog as a
 * child fragment, which lets it reach this fragment's view model, or pop this screen off the back
 * stack.
 */
package com.cyradex.aiassistant.ui.paywall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentPaywallV2Binding
import com.cyradex.aiassistant.ui.paywall.dialog.PurchaseStatusDialog
import com.cyradex.aiassistant.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The in-app paywall: the products on sale, buying the selected one, and closing back to where it was opened. */
@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment(R.layout.fragment_paywall_v2) {

    /**
     * Scoped to this fragment, so the purchase status dialog, shown as its child, gets this same
     * instance.
     */
    private val paywallViewModel by viewModels<PaywallViewModel>()
    private val binding by viewBinding(FragmentPaywallV2Binding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = paywallViewModel
        // A tap only updates the view model; the row is marked when the new value comes back
        // through the collector below.
        val adapter = OfferingsAdapter(paywallViewModel.offerings) { paywallViewModel.selected.value = it }
        binding.productsRv.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least started. They are cancelled on stop
            // and restarted on start, and selected then gives its current value again at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { paywallViewModel.selected.collect { adapter.selected = it } }
                launch {
                    paywallViewModel.eventsFlow.collect {
                        when (it) {
                            // The child fragment manager makes this fragment the dialog's parent,
                            // which the dialog needs to find the view model.
                            PaywallEvents.ShowPurchaseStatus ->
                                PurchaseStatusDialog().show(childFragmentManager, PurchaseStatusDialog.TAG)
                            PaywallEvents.Close -> findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }
}
