package com.cyradex.aiassistant.ui.paywall.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import entrypoints.EntryPointAccessors

/** Injects [PurchaseStatusDialog] from the app's graph. */
abstract class Hilt_PurchaseStatusDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, PurchaseStatusDialog_GeneratedInjector::class.java)
            .injectPurchaseStatusDialog(this as PurchaseStatusDialog)
    }
}
