/*
 * Attaches the dialog's fields through the application's entry point in onAttach, before onCreate
 * and before the view's click handlers can use them.
 */
package com.cyradex.aiassistant.ui.rateapp

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [RateAppDialog] from the app's graph. */
abstract class Hilt_RateAppDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast holds only for a RateAppDialog.
        EntryPointAccessors.fromApplication(context, RateAppDialog_GeneratedInjector::class.java)
            .injectRateAppDialog(this as RateAppDialog)
    }
}
