/*
 * Mirrors the paywall view model's purchase answer. While it is null a spinner and in-progress
 * texts show; once it arrives the texts switch to success or to the answer's own message. The view
 * model is the parent fragment's, so the dialog must be shown from that fragment's child fragment
 * manager. Closing it after a completed purchase also asks that view model to close the paywall.
 */
package com.cyradex.aiassistant.ui.paywall.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.DialogFragmentPurchaseStatusBinding
import com.cyradex.aiassistant.ui.paywall.PaywallViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The status of the paywall's purchase: in progress, then its outcome; closing after a purchase also closes the paywall. */
@AndroidEntryPoint
class PurchaseStatusDialog : Hilt_PurchaseStatusDialog() {

    /**
     * requireParentFragment throws IllegalStateException when the dialog was not shown as a child
     * fragment.
     */
    private val paywallViewModel by viewModels<PaywallViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogFragmentPurchaseStatusBinding.inflate(inflater, container, false).also { binding ->
            lifecycleScope.launch {
                // The state flow gives the current answer first, so a dialog recreated after the
                // purchase ended shows the outcome at once.
                paywallViewModel.purchaseStatus.collect { answer ->
                    binding.progressBar.isVisible = answer == null
                    binding.tvPurchaseStatusTitle.setText(
                        when {
                            answer == null -> R.string.purchase_status_title_in_progress
                            answer.purchased -> R.string.purchase_status_title_success
                            else -> R.string.purchase_status_sub_not_valid
                        }
                    )
                    // A failed purchase shows the answer's own message rather than a fixed string.
                    binding.tvPurchaseStatusSubTitle.text = when {
                        answer == null -> getString(R.string.purchase_status_subtitle_in_progress)
                        answer.purchased -> getString(R.string.purchase_status_subtitle_success)
                        else -> answer.message
                    }
                }
            }
            binding.tvPurchaseStatusClose.setOnClickListener {
                dismiss()
                // Read when the close button is tapped: a failed or unfinished purchase leaves the
                // paywall open for another try, and only a completed one closes it too.
                if (paywallViewModel.purchaseStatus.value?.purchased == true) paywallViewModel.close()
            }
        }.root

    companion object {
        /**
         * Tag under which PaywallFragment shows the dialog.
         */
        const val TAG = "purchaseStatus"
    }
}
