/*
 * Checks that HomeFragment acts only once on each way of leaving the home screen: the widget
 * deeplink extra, the url_redirect extra, and the chat button after returning from the paywall.
 * newUser marks an unpaid user with onboarding switched off before each test. startWith launches
 * MainActivity with one extra, while the paywall test uses the shared start(). That test catches
 * uncaught main-thread exceptions so a second navigation shows up as a collected crash.
 */
package com.cyradex.aiassistant.ui.home

import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.edit
import com.cyradex.aiassistant.MainActivity
import com.cyradex.aiassistant.MainScreensTestSupport
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.ui.chat.ChatFragment
import com.cyradex.aiassistant.ui.paywall.PaywallFragment
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's launch extras, each acted on once. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : MainScreensTestSupport() {

    @Before
    fun newUser() = runBlocking {
        app.dataStore.edit { it[DataStorePrefs.PREMIUM] = false; it[DataStorePrefs.SHOW_ONBOARDING] = false }
        Unit
    }

    private fun startWith(key: String, value: String) {
        val intent = Intent(app, MainActivity::class.java).putExtra(key, value)
        // Replaces the shared controller, so top() and idle() in the support class act on this
        // activity.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    @Test
    fun theDeeplinkOpensTheChatOnce() {
        startWith(HomeFragment.WIDGET_DEEPLINK, "chat")
        waitFor { top() is ChatFragment }
        // The extra is removed once acted on, so the same intent cannot open the chat a second
        // time.
        assertFalse(controller.get().intent.hasExtra(HomeFragment.WIDGET_DEEPLINK))
    }

    @Test
    fun backFromThePaywallTheChatButtonOpensTheChatOnce() {
        val crashes = mutableListOf<Throwable>()
        val mainThread = Thread.currentThread()
        val handler = mainThread.uncaughtExceptionHandler
        // Collects exceptions instead of letting them escape. The original handler is restored in
        // finally, even when a wait fails.
        mainThread.setUncaughtExceptionHandler { _, e -> crashes += e } // a second navigation would throw here
        try {
            start()
            controller.get().findViewById<View>(R.id.lottiePremium)!!.performClick()
            waitFor { top() is PaywallFragment }
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor { top()?.view?.findViewById<View>(R.id.proceedBtn) != null }
            top()!!.requireView().findViewById<View>(R.id.proceedBtn)!!.performClick()
            waitFor { top() is ChatFragment }
            idle()
        } finally {
            mainThread.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun theRedirectOpensTheAddressInABrowserOnce() {
        startWith("url_redirect", "https://example.com/offer")
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/offer", browser.dataString)
        // Pausing and resuming runs HomeFragment's resume code again. No second browser launch and
        // no navigation follow.
        controller.pause().resume()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(top() is HomeFragment)
    }
}
