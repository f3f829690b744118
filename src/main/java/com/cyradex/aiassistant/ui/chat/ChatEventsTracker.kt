package com.cyradex.aiassistant.ui.chat

import com.cyradex.analytics.MainTracker
import com.cyradex.analytics.events.common.ClickEvent
import com.cyradex.analytics.events.common.ErrorEvent
import javax.inject.Inject

/** Reports the questions asked in the chat and the errors it shows. */
class ChatEventsTracker @Inject constructor(private val mainTracker: MainTracker) {
    fun trackAsk() = mainTracker.trackEvent(ClickEvent(SCREEN_NAME, "ask"))

    fun trackError(message: String) = mainTracker.trackEvent(ErrorEvent(SCREEN_NAME, message))

    companion object {
        private const val SCREEN_NAME = "chat_screen"
    }
}
