package com.cyradex.aiassistant.ui.paywall

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [PaywallFragment] from the app's graph and creates its view models there. */
abstract class Hilt_PaywallFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, PaywallFragment_GeneratedInjector::class.java)
            .injectPaywallFragment(this as PaywallFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
