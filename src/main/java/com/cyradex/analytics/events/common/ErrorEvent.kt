package com.cyradex.analytics.events.common

import com.cyradex.analytics.events.AnalyticsEvent

class ErrorEvent(val screen: String?, val message: String?, override val name: String = ERROR_EVENT) : AnalyticsEvent() {
    init {
        // The message is stored under "title", the key ClickEvent uses for its title.
        params.putString("title", message)
        params.putString("screen", screen)
    }

    companion object {
        const val ERROR_EVENT = "error_event"
    }
}
