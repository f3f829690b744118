/*
 * Records the user's app-enjoy answer as the TITLE param. The name defaults to c_app_enjoy, but
 * callers may pass another.
 */
package com.cyradex.analytics.events.appenjoy

import com.cyradex.analytics.events.AnalyticsEvent
import com.cyradex.analytics.events.params.EventParamsName

data class AppEnjoyEvent(val result: String?, override val name:String = APP_ENJOY_EVENT):
    AnalyticsEvent() {
    init {
        // A null result is stored as a null TITLE entry.
        params.putString(EventParamsName.TITLE, result)

    }
    companion object {
        const val APP_ENJOY_EVENT = "c_app_enjoy"
    }
}
