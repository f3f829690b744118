package com.cyradex.aiassistant.ui.paywall

/** One-shot events that PaywallViewModel emits and the paywall screen collects. */
sealed interface PaywallEvents {
    data object ShowPurchaseStatus : PaywallEvents
    data object Close : PaywallEvents
}
