/*
 * Builds navigation actions from the home screen that carry no arguments, each wrapping one action
 * id from R: chat, web-view chat, paywall and onboarding.
 */
package com.cyradex.aiassistant.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyradex.aiassistant.R

/**
 * The private constructor leaves the companion functions as the only entry points, and each call
 * returns a new action.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    public fun navigateToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToChatFragment)

    public fun navigateToWebViewChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToWebViewChatFragment)

    public fun showPaywallFromHome(): NavDirections = ActionOnlyNavDirections(R.id.showPaywallFromHome)

    public fun actionHomeFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_onboardingFragment)
  }
}
