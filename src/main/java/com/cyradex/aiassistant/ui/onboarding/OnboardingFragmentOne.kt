/*
 * Hands the onboarding view model, shared with the parent pager fragment, to this page's layout.
 */
package com.cyradex.aiassistant.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentOnboardingOneBinding
import com.cyradex.aiassistant.util.viewBinding

/** Onboarding page One: its illustration, title and text. */
class OnboardingFragmentOne : Fragment(R.layout.fragment_onboarding_one) {

    /**
     * Owned by the parent fragment, so all pages and the parent share one instance; outside a
     * parent fragment this throws.
     */
    private val viewModel by viewModels<OnboardingViewModel>({ requireParentFragment() })
    private val binding by viewBinding(FragmentOnboardingOneBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }
}
