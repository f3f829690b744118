/*
 * Analytics event for a trial start, whose name defaults to the weekly trial constant.
 */
package com.cyradex.billing.service

import com.cyradex.analytics.events.AnalyticsEvent

data class TrialStartEvent(override val name : String = EVENT_NAME) : AnalyticsEvent() {

    companion object {
        const val EVENT_NAME = "trial_started_weekly"
    }
}
