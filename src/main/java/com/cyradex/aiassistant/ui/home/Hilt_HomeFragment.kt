package com.cyradex.aiassistant.ui.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [HomeFragment] from the app's graph and creates its view models there. */
abstract class Hilt_HomeFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, HomeFragment_GeneratedInjector::class.java)
            .injectHomeFragment(this as HomeFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
