package com.cyradex.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Test shadow of FirebaseAnalytics: records each event's name and params where the SDK would take them. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    companion object {
        val events = CopyOnWriteArrayList<Pair<String, Bundle?>>()
    }
}
