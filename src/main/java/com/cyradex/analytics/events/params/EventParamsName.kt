/*
 * Parameter key strings that analytics events use when filling their params.
 */
package com.cyradex.analytics.events.params

object EventParamsName {
    const val SCREEN = "screen"
    const val TITLE = "title"
}
