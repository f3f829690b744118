/*
 * Checks that the app's main tracker passes events to FirebaseAnalytics.logEvent, which the
 * RecordingFirebaseAnalytics shadow records as name and params. The shared list is cleared first,
 * so the first two entries are the screen view and then the click, in the order they were tracked.
 */
package com.cyradex.analytics

import com.cyradex.aiassistant.AiAssistantApplication
import com.cyradex.analytics.events.common.ClickEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class AnalyticsTest {

    @Test
    fun trackedEventsReachFirebaseWithTheirNameAndParams() {
        val tracker = (RuntimeEnvironment.getApplication() as AiAssistantApplication).component.mainTracker()
        RecordingFirebaseAnalytics.events.clear()

        tracker.trackScreenViewEvent("home_screen")
        tracker.trackEvent(ClickEvent("home_screen", "premium"))

        // Destructuring reads only the first two recorded events. If fewer than two were recorded,
        // it throws.
        val (screenView, click) = RecordingFirebaseAnalytics.events
        assertEquals("screen_view" to "home_screen", screenView.first to screenView.second?.getString("screen"))
        assertEquals("click_event", click.first)
        assertEquals("premium", click.second?.getString("title"))
    }
}
