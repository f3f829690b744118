/*
 * The fixed set of one-shot navigation requests that the home view model emits on its events flow.
 */
package com.cyradex.aiassistant.ui.home

sealed interface HomeEvents {
    data object ShowChatScreen : HomeEvents
    data object ShowWebViewChatScreen : HomeEvents
    data object ShowPaywall: HomeEvents
    data object ShowOnboarding : HomeEvents
}
