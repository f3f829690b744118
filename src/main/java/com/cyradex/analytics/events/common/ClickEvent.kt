/*
 * Click event that puts the screen and the clicked element's title into the params Bundle when it
 * is built.
 */
package com.cyradex.analytics.events.common

import com.cyradex.analytics.events.AnalyticsEvent
import com.cyradex.analytics.events.params.EventParamsName

/**
 * Data-class equality and copy() use only screen, title and name. copy() runs init again, so the
 * copy gets its own Bundle.
 */
data class ClickEvent(val screen: String?, val title: String?, override val name: String = CLICK_EVENT) : AnalyticsEvent() {
    init {
        params.putString(EventParamsName.TITLE, title)
        params.putString(EventParamsName.SCREEN, screen)
    }

    companion object {
        const val CLICK_EVENT = "click_event"
    }
}
