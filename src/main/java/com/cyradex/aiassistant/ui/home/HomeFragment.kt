/*
 * Home screen fragment that binds its view model to the layout, turns view model events into
 * navigation, toggles a premium animation, and on each resume reads extras from the activity's
 * launching intent. Both view model flows are collected only while the view is at least STARTED.
 * Intent extras are removed once handled, so a later resume does not repeat the navigation or
 * browser launch.
 */
package com.cyradex.aiassistant.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentHomeBinding
import com.cyradex.aiassistant.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    private val homeViewModel by viewModels<HomeViewModel>()
    private val binding by viewBinding(FragmentHomeBinding::bind)

    companion object {
        // Intent extra key. Only a non-null String value triggers navigation to chat, and the
        // value itself is never read.
        const val WIDGET_DEEPLINK = "deeplink"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("home fragment created")
        binding.viewModel = homeViewModel
        observeViewModel()
    }

    /**
     * Runs on every resume, not once per view, which is why handleDeeplink removes each extra
     * after acting on it.
     */
    override fun onResume() {
        super.onResume()
        handleDeeplink()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns to STARTED, so no navigation or binding access happens while the fragment is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, so a second
                // collect in the same coroutine would never start.
                launch {
                    homeViewModel.eventsFlow
                        .collect {
                            when (it) {
                                HomeEvents.ShowChatScreen -> navigateToChatFragment()
                                HomeEvents.ShowPaywall -> showPaywall()
                                HomeEvents.ShowWebViewChatScreen -> navigateToWebViewChatFragment()
                                HomeEvents.ShowOnboarding -> findNavController().navigate(
                                    HomeFragmentDirections.actionHomeFragmentToOnboardingFragment()
                                )
                            }
                        }
                }
                launch {
                    // The premium animation is visible only while the user is not premium.
                    homeViewModel.isPremiumUser.collect { isPremiumUser ->
                        binding.lottiePremium.isVisible = !isPremiumUser
                    }
                }
            }
        }
    }

    private fun handleDeeplink() {
        activity?.intent?.extras?.getString(WIDGET_DEEPLINK)?.let {
            navigateToChatFragment()
            // Removing the extra stops the next onResume from navigating to chat again.
            activity?.intent?.removeExtra(WIDGET_DEEPLINK)
        }

        // Open a redirect URL passed with the launching intent in an external app, once
        val browserIntentUrl = activity?.intent?.getStringExtra("url_redirect")
        if (browserIntentUrl != null) {
            try {
                val webpage = Intent(Intent.ACTION_VIEW)
                webpage.data = Uri.parse(browserIntentUrl)
                // The extra is removed before startActivity, so a failed launch is also not
                // retried on the next resume.
                activity?.intent?.removeExtra("url_redirect")
                startActivity(webpage)
            } catch (e: Exception) {
                println()
            }
        }
    }

    private fun navigateToChatFragment() {
        // The navigation helpers build their Safe Args directions from the home destination and
        // navigate with this fragment's NavController.
        val directions = HomeFragmentDirections.navigateToChatFragment()
        findNavController().navigate(directions)
    }

    private fun navigateToWebViewChatFragment() {
        val directions = HomeFragmentDirections.navigateToWebViewChatFragment()
        findNavController().navigate(directions)
    }

    private fun showPaywall() {
        val directions = HomeFragmentDirections.showPaywallFromHome()
        findNavController().navigate(directions)
    }
}
