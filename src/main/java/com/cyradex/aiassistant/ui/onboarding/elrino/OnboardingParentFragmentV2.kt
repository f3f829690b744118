/*
 * Hosts the onboarding pages in a view pager with a page indicator, using an activity-independent
 * view model scoped to this fragment. After the binding is set up, a tracking task is launched on
 * the fragment's lifecycle scope.
 */
package com.cyradex.aiassistant.ui.onboarding.elrino

import base.BaseFragment
import base.FragmentViewBinding
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel
import onboarding.OnboardingPagerAdapter
import onboarding.ParentFragmentBindingInflater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import onboarding.TrackOnboardingViewTask

class OnboardingParentFragmentV2 : BaseFragment(13) {

    val binding by FragmentViewBinding(this, ParentFragmentBindingInflater)

    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Lazy creation keeps one adapter per fragment instance, so a recreated view reuses it rather
     * than building a new one.
     */
    private val pagerAdapter by lazy {
        OnboardingPagerAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewPagerOnboarding.adapter = pagerAdapter
            pageIndicator.setViewPager(viewPagerOnboarding)
            // Accessing the view model creates it before the binding gets its lifecycle owner
            this@OnboardingParentFragmentV2.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // This runs in onViewCreated, so the tracking task is launched again each time the view is
        // recreated.
        lifecycleScope.launch(block = TrackOnboardingViewTask(this@OnboardingParentFragmentV2))
    }

}
