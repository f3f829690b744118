/*
 * Runs a premium user whose legacy migration is not yet complete through
 * LegacyPremiumMigrationFragment against a LoopbackServer. The server records registered device
 * ids in legacyPremiumDevices. setUp fixes the device id and the three flags. proceed starts the
 * activity, waits for the migration screen and taps its button. The two tests differ only in
 * whether the id is already registered, which decides between completion plus the web-view chat
 * and an error toast with the migration left open.
 */
package com.cyradex.aiassistant.ui.legacypremium

import android.provider.Settings
import android.view.View
import androidx.datastore.preferences.core.edit
import com.cyradex.aiassistant.MainScreensTestSupport
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.LoopbackServer

/** A premium user of the former version, at the start of the main activity, against the legacy-premium stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyPremiumMigrationFragmentTest : MainScreensTestSupport() {
    private lateinit var server: LoopbackServer

    @Before
    fun setUp() {
        server = LoopbackServer.start()
        // This id is the one the server is expected to record.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        runBlocking {
            app.dataStore.edit {
                it[DataStorePrefs.PREMIUM] = true
                it[DataStorePrefs.IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] = false
                it[DataStorePrefs.ENJOY_APP] = false
            }
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun proceed() {
        start()
        waitFor { top() is LegacyPremiumMigrationFragment }
        top()!!.requireView().findViewById<View>(R.id.proceedBtn)!!.performClick()
    }

    /**
     * Reads the completion flag as the app stored it, not through the screen.
     */
    private fun migrationComplete() = runBlocking { DataStorePrefs(app).getLegacyPremiumMigrationComplete() }

    @Test
    fun proceedingRegistersTheDeviceCompletesTheMigrationAndOpensTheChat() {
        proceed()
        waitFor { top() is WebViewChatFragment }
        // Exactly one device, this one, was registered.
        assertEquals(setOf("device-42"), server.legacyPremiumDevices)
        assertTrue(migrationComplete())
    }

    @Test
    fun aRefusedRegistrationShowsTheNetworkErrorAndLeavesTheMigrationOpen() {
        server.legacyPremiumDevices += "device-42" // registered before: the service refuses it
        proceed()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.generic_network_error_message) }
        // A refusal keeps the user on the migration screen rather than moving on.
        assertTrue(top() is LegacyPremiumMigrationFragment)
        assertFalse(migrationComplete())
    }
}
