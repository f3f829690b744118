package com.cyradex.aiassistant.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodelfactory.AssistedViewModelFactory

/** A screen whose fields [inject] fills from the app's graph when it is attached, and whose view models the graph creates. */
abstract class InjectedFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    protected abstract fun inject(context: Context)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(context)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
