/*
 * Base event: subclasses give a name and fill params during init.
 */
package com.cyradex.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

abstract class AnalyticsEvent {

    abstract val name: String
    val params: Bundle = bundleOf()
}
