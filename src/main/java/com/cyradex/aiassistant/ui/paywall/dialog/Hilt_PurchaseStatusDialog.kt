/*
 * Attaches the dialog's fields through the application's entry point in onAttach, before onCreate,
 * so they are set before the view is made.
 */
package com.cyradex.aiassistant.ui.paywall.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [PurchaseStatusDialog] from the app's graph. */
abstract class Hilt_PurchaseStatusDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast holds only for a PurchaseStatusDialog; any other subclass fails here with
        // ClassCastException.
        EntryPointAccessors.fromApplication(context, PurchaseStatusDialog_GeneratedInjector::class.java)
            .injectPurchaseStatusDialog(this as PurchaseStatusDialog)
    }
}
