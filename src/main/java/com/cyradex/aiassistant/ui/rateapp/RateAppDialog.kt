package com.cyradex.aiassistant.ui.rateapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyradex.aiassistant.databinding.DialogRateAppBinding
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Asks whether the user enjoys the app; "rate us" opens the app's store page and stops the question for good. */
@AndroidEntryPoint
class RateAppDialog : Hilt_RateAppDialog() {

    @Inject
    lateinit var rateAppDialogTracker: RateAppDialogTracker

    @Inject
    lateinit var dataStorePrefs: DataStorePrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogRateAppBinding.inflate(inflater, container, false).apply {
            buttonRateUs.setOnClickListener {
                rateAppDialogTracker.trackAppEnjoy(RESULT_RATE)
                // The activity's scope outlives the dialog, so the flag is written after it closes.
                requireActivity().lifecycleScope.launch { dataStorePrefs.changeEnjoyAppDialogStatus(false) }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + requireContext().packageName)))
                dismiss()
            }
            ivCloseDialog.setOnClickListener {
                rateAppDialogTracker.trackAppEnjoy(RESULT_CLOSE)
                dismiss()
            }
        }.root

    companion object {
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
        private const val RESULT_RATE = "rate"
        private const val RESULT_CLOSE = "close"
    }
}
