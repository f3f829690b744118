package com.cyradex.aiassistant.ui.rateapp

import com.cyradex.analytics.MainTracker
import com.cyradex.analytics.events.appenjoy.AppEnjoyEvent
import javax.inject.Inject

/** Reports how the user answered the rate-app dialog. */
class RateAppDialogTracker @Inject constructor(private val mainTracker: MainTracker) {
    fun trackAppEnjoy(result: String) {
        mainTracker.trackEvent(AppEnjoyEvent(result))
    }
}
