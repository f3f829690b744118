package com.cyradex.aiassistant.ui.legacypremium

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [LegacyPremiumMigrationFragment] from the app's graph and creates its view models there. */
abstract class Hilt_LegacyPremiumMigrationFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, LegacyPremiumMigrationFragment_GeneratedInjector::class.java)
            .injectLegacyPremiumMigrationFragment(this as LegacyPremiumMigrationFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
