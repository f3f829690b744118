/*
 * The fixed set of one-shot events for the web-view chat screen: closing, paywall, the enjoy-app
 * dialog, the more screen and suggestions.
 */
package com.cyradex.aiassistant.ui.webviewchat

sealed interface ChatEvents {
    data object CloseEvent : ChatEvents
    data object ShowPaywall : ChatEvents
    data object EnjoyAppDialog : ChatEvents
    data object NavigateToMoreScreen : ChatEvents
    data object ShowSuggestions : ChatEvents
}
