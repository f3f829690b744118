/*
 * Checks that the app's remote config reports the local default URLs. Because those defaults are
 * written in the background, it waits for them to appear before checking.
 */
package com.cyradex.remoteconfig

import com.cyradex.aiassistant.AiAssistantApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AiAssistantRemoteConfigTest {

    @Test
    fun theAppReadsTheLocalDefaults() {
        val config = (RuntimeEnvironment.getApplication() as AiAssistantApplication).component.aiAssistantRemoteConfig()
        // Firebase writes the defaults in the background after the app starts.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 50 ms for up to 5 s until roadmapUrl is no longer empty. If the deadline
        // passes, the loop ends and the checks below fail on the empty value.
        while (config.roadmapUrl.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertEquals("https://github.com/sample-owner/sample-repo/projects", config.roadmapUrl)
        assertEquals("https://github.com/sample-owner/sample-repo/discussions", config.featureRequestsUrl)
    }
}
