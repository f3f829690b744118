/*
 * Analytics event for a viewed screen, named screen_view unless another name is given.
 */
package com.cyradex.analytics.events.screenview

import com.cyradex.analytics.events.AnalyticsEvent
import com.cyradex.analytics.events.params.EventParamsName

data class ScreenViewEvent(
    val screenName: String,
    override val name: String = SCREEN_VIEW,
) : AnalyticsEvent() {
    /**
     * Runs on each construction, copy() included, so every instance stores its screen name under
     * the screen key.
     */
    init {
        params.putString(EventParamsName.SCREEN, screenName)
    }

    companion object {
        const val SCREEN_VIEW = "screen_view"
    }
}
