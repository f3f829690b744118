/*
 * Drives the billing screen and the tools screen under Robolectric, checking what they render,
 * where they navigate and what state they leave behind. paywall() builds a VslBillingActivity with
 * a source extra and idles the main looper, and state() reads the BillingViewModel held for that
 * activity. The helpers from FirstOpenTestSupport carry the looper, view-text, launched-intent and
 * remote-config handling that every test here shares.
 */
package com.elrino.firstopen

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import billingprefs.BillingPrefs
import billingui.BillingCallback
import billingui.BillingViewModel
import com.cyradex.aiassistant.MainActivity
import com.cyradex.aiassistant.SplashActivity
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import launcher.LaunchRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import purchase.PurchaseManager
import toolsconfig.VslToolsConfig

@RunWith(RobolectricTestRunner::class)
class PaywallTest : FirstOpenTestSupport() {

    /**
     * The source goes into the Intent before setup(), so the screen sees it from onCreate on.
     * idle() runs what the screen posted to the main looper, so the assertions read the screen
     * after that work.
     */
    private fun paywall(source: String) =
        Robolectric.buildActivity(VslBillingActivity::class.java, Intent().putExtra("source", source)).setup().get().also { idle() }

    /**
     * Uses the activity as ViewModelStoreOwner, so it returns the instance stored for this
     * activity and creates one only if none exists yet. value is the state at the moment of the
     * call.
     */
    private fun state(paywall: VslBillingActivity) = ViewModelProvider(paywall)[BillingViewModel::class.java].stateBilling.value

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: on the default 470dp screen the links at the foot lie outside the nodes read out
    fun paywallShowsTheBundledDesignCountsItsViewsAnswersUnpaidOpensItsLinksAndClosesOnToTheApp() {
        // Sets the stored view counter to 0, so the first show below counts 1 and the second
        // counts 2, whatever count was stored before.
        BillingPrefs.getInstance().prefs.edit().putInt("ARG_KEY_COUNT_VIEW_BILLING", 0).apply()
        val shown = paywall("after_onboarding")
        assertEquals(1, shown.viewCount)
        // The weekly price text comes from the offerings that PurchaseService lists by default
        // ("$4.99 / week"), shown here after a bullet and the period name.
        assertTrue(texts(shown).containsAll(listOf("AI Assistant Premium", "● Weekly  $4.99 / week")))

        val privacy = app.getString(com.cyradex.aiassistant.R.string.privacy_policy_link) // the address the More screen opens
        // The terms address is the privacy address with PRIVACY.md swapped for TERMS.md. Each tap
        // must start an ACTION_VIEW intent whose data is exactly that address.
        for ((link, address) in listOf("Privacy policy" to privacy, "Terms of use" to privacy.replace("PRIVACY.md", "TERMS.md"))) {
            tap(shown, link)
            val opened = started()!!
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(address, opened.dataString)
        }

        // With the default PlayBilling service, every purchase answers purchased=false and the
        // unavailable message. The state must carry that message unchanged, the user stays
        // non-premium and the screen stays open.
        BillingCallback(shown, 1)() // buy
        idle()
        assertEquals("Billing unavailable: Google Play is not on this device", state(shown).message)
        assertFalse(PurchaseManager.getInstance().isPremium)
        assertFalse(shown.isFinishing)

        // Closing opens MainActivity and finishes the paywall.
        BillingCallback(shown, 0)() // close
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(shown.isFinishing)
        // A second show with another source raises the stored count to 2, so the counter persists
        // across activity instances.
        val again = paywall("inter_lfo")
        assertEquals(2, again.viewCount)
        assertNull(started()) // showing opens nothing
        again.onBackPressedDispatcher.onBackPressed() // back goes on as close does: to the language screen
        assertTrue(again.isFinishing)
        // Only that some screen is started is asserted here. The comment above names the target,
        // but the test does not check it.
        assertNotNull(started())
    }

    @Test
    fun sourceLabelsOfTheViewAndExitEvents() {
        val shown = paywall("")
        // Each known source maps to its event label. Both the empty source and an unknown one fall
        // back to icon_top_bar. source is reassigned on one live activity, so getSourceLabel reads
        // the field at call time.
        mapOf("splash_inter" to "after_splash", "inter_lfo" to "after_inter_splash_new", "after_inter_old" to "after_inter_splash_old",
            "after_onboarding" to "after_onboarding", "setting" to "setting", "" to "icon_top_bar", "other" to "icon_top_bar",
        ).forEach { (source, label) ->
            shown.source = source
            assertEquals(label, shown.getSourceLabel())
        }
    }

    @Test
    fun aValidRemoteDesignSystemWinsAndAMalformedOneFallsBackToTheBundledOne() {
        // A valid JSON design from remote config replaces the bundled title. Each paywall() call
        // reads the value current at its creation.
        remote("paywall_design_system" to """{"title": "Remote offer", "cta": "Try it"}""")
        assertEquals("Remote offer", state(paywall("setting")).design!!.title)
        // Unparsable JSON must not crash. The screen falls back to the bundled title and logs
        // under the design-system tag.
        remote("paywall_design_system" to "{ not json")
        assertEquals("AI Assistant Premium", state(paywall("setting")).design!!.title)
        assertTrue(ShadowLog.getLogsForTag("VslBilling_PayWallDesignSystem").isNotEmpty())
    }

    @Test
    fun aPaidUserIsPremiumEverywhereAndSkipsEveryPaywall() {
        // paid() makes the user premium. The remote placements below would put the paywall both
        // after the interstitial and after onboarding, yet neither may appear.
        paid()
        assertTrue(PurchaseManager.getInstance().isPremium)
        remote("flow" to "inter_lfo,after_onboarding", "ob_paywall_trigger" to "after_onboarding")
        // create() alone is enough: for a premium user the splash goes straight to a language-1
        // screen and finishes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertTrue(started()!!.component!!.className.contains(".language.language1."))
        assertTrue(splash.isFinishing)
        // Firing the splash callback again starts nothing, so the route is taken only once.
        LaunchRouter.instance.splashCallback!!() // it went on already, once
        assertNull(started())

        val onboarding = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java).setup().get()
        // Reads off the language-screen intent, so the next started() sees only what onboarding
        // completion starts.
        started() // the language screen
        onboarding.onOnboardingComplete()
        // Onboarding leads to the reuse screen, and that screen leads to MainActivity. No
        // VslBillingActivity appears despite the after_onboarding placement.
        assertEquals(VslNativeFullScrReuseActivity::class.java.name, started()!!.component!!.className)
        Robolectric.buildActivity(VslNativeFullScrReuseActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun toolsScreenShowsTheFourWeightsAndHoldsItsCallbackWhileItLives() {
        // The callback is registered while the screen lives. openPremium must forward the screen's
        // source ("setting") to the paywall it starts.
        val tools = Robolectric.buildActivity(VslToolsActivity::class.java, Intent().putExtra("source", "setting")).setup()
        idle()
        assertNotNull(VslToolsConfig.activityCallback)
        assertTrue(texts(tools.get()).containsAll(listOf("Tools", "Bold: the quick brown fox", "Regular: the quick brown fox", "Get Premium")))
        VslToolsConfig.activityCallback!!.openPremium()
        assertEquals("setting", started()!!.getStringExtra("source"))
        // The full teardown must clear the static activityCallback, so nothing keeps a reference
        // to the destroyed screen.
        tools.pause().stop().destroy()
        assertNull(VslToolsConfig.activityCallback)
    }
}
