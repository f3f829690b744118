/*
 * Error event that puts the message under the TITLE key and adds the screen, so it uses the same
 * param keys as ClickEvent.
 */
package com.cyradex.analytics.events.common

import com.cyradex.analytics.events.AnalyticsEvent
import com.cyradex.analytics.events.params.EventParamsName

/**
 * Not a data class, so two ErrorEvents with equal fields are equal only if they are the same
 * object.
 */
class ErrorEvent(val screen: String?, val message: String?, override val name: String = ERROR_EVENT) : AnalyticsEvent() {
    init {
        params.putString(EventParamsName.TITLE, message)
        params.putString(EventParamsName.SCREEN, screen)
    }

    companion object {
        const val ERROR_EVENT = "error_event"
    }
}
