/*
 * Analytics event for a subscription start, whose name is passed in by the caller; the companion
 * holds the names defined for it.
 */
package com.cyradex.billing.service

import com.cyradex.analytics.events.AnalyticsEvent

data class SubscriptionStartEvent(override val name: String) : AnalyticsEvent() {

    /**
     * Weekly and yearly names each have a v2 variant, but monthly has none.
     */
    companion object {
        const val EVENT_NAME_WEEKLY_SUB = "weekly_subscription"
        const val EVENT_NAME_MONTHLY_SUB = "monthly_subscription"
        const val EVENT_NAME_YEARLY_SUB = "yearly_subscription"
        const val EVENT_NAME_WEEKLY_SUB_V2 = "weekly_subscription_v2"
        const val EVENT_NAME_YEARLY_SUB_V2 = "yearly_subscription_v2"
    }
}
