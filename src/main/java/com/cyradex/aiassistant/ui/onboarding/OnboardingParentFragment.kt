package com.cyradex.aiassistant.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentOnboardingParentBinding
import com.cyradex.aiassistant.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The onboarding pages in the pager, with the tabs as page indicator. Each page shown is tracked; continue goes to the
 * next page, and on the last one ends onboarding and goes back to where it was opened, on to the chat.
 */
@AndroidEntryPoint
class OnboardingParentFragment : Hilt_OnboardingParentFragment(R.layout.fragment_onboarding_parent) {

    private val viewModel by viewModels<OnboardingViewModel>()
    private val binding by viewBinding(FragmentOnboardingParentBinding::bind)
    private val pages = listOf(::OnboardingFragmentOne, ::OnboardingFragmentTwo, ::OnboardingFragmentThree)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the page shown is resumed (the pager, and a pager this screen sits in, hold the others back).
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = viewModel.trackPage(binding.pager.currentItem + 1)
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()
        binding.btnBuy.setOnClickListener {
            if (binding.pager.currentItem < pages.size - 1) binding.pager.currentItem += 1 else finish()
        }
    }

    private fun finish() {
        lifecycleScope.launch {
            viewModel.finishOnboarding()
            findNavController().popBackStack()
        }
    }
}
