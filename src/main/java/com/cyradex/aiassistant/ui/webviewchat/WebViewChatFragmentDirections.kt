/*
 * Builds navigation actions that carry no arguments, from the web-view chat screen to the paywall,
 * the more screen and onboarding, each wrapping one action id, and the private constructor leaves
 * only the companion functions.
 */
package com.cyradex.aiassistant.ui.webviewchat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyradex.aiassistant.R

class WebViewChatFragmentDirections private constructor() {
  companion object {
    public fun showPaywall(): NavDirections = ActionOnlyNavDirections(R.id.showPaywall)

    public fun navigateToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToMoreFragment)

    public fun showOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.showOnboarding)
  }
}
