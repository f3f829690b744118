package com.cyradex.aiassistant.ui.onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [OnboardingParentFragment] from the app's graph and creates its view models there. */
abstract class Hilt_OnboardingParentFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, OnboardingParentFragment_GeneratedInjector::class.java)
            .injectOnboardingParentFragment(this as OnboardingParentFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
