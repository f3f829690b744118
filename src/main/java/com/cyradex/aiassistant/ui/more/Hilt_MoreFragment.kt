package com.cyradex.aiassistant.ui.more

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [MoreFragment] from the app's graph and creates its view models there. */
abstract class Hilt_MoreFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, MoreFragment_GeneratedInjector::class.java)
            .injectMoreFragment(this as MoreFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
