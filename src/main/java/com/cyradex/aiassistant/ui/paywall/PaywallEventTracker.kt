package com.cyradex.aiassistant.ui.paywall

import com.cyradex.analytics.MainTracker
import com.cyradex.analytics.events.common.ClickEvent
import javax.inject.Inject

class PaywallEventTracker @Inject constructor(private val mainTracker: MainTracker) {
    companion object {
        const val SCREEN_NAME = "paywall_screen"
    }

    fun trackPaywallView() {
        mainTracker.trackScreenViewEvent(SCREEN_NAME)
    }

    /** The product the user chose to buy, as the click's title. */
    fun trackBuyClick(productId: String) {
        mainTracker.trackEvent(ClickEvent(SCREEN_NAME, productId))
    }
}
