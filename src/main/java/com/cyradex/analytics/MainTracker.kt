/*
 * Passes screen views and ready-made events to Analytics, so trackers depend on one class rather
 * than on the analytics backend.
 */
package com.cyradex.analytics

import com.cyradex.analytics.events.AnalyticsEvent
import com.cyradex.analytics.events.screenview.ScreenViewEvent
import javax.inject.Inject

/** What the screens' trackers report, logged through [Analytics]. */
class MainTracker @Inject constructor(private val analytics: Analytics) {

    /**
     * Wraps the screen name in a ScreenViewEvent, the only event this class builds itself.
     */
    fun trackScreenViewEvent(screenName: String) {
        analytics.logEvent(ScreenViewEvent(screenName))
    }

    fun trackEvent(event: AnalyticsEvent) {
        analytics.logEvent(event)
    }
}
