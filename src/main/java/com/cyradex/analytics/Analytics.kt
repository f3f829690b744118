/*
 * Sends an event's name and Bundle params to Firebase Analytics, writing one info log line per
 * parameter first.
 */
package com.cyradex.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.cyradex.analytics.events.AnalyticsEvent
import javax.inject.Inject
import timber.log.Timber

class Analytics @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(event: AnalyticsEvent) {
        // An event with no params writes no log line but is still sent below.
        event.params.keySet().forEach { key ->
            Timber.i("AnalyticsEvent logged to Firebase: ${event.name} param: $key - value ${event.params.get(key)}")
        }
        firebaseAnalytics.logEvent(event.name, event.params)
    }
}
