/*
 * Follows the first-open launch path from SplashActivity. It covers the splash's native ads, the
 * full-screen native after them, the choice of next screen by template flow, placements and
 * premium, which language-1 screen opens for the preloads present, and the reuse screen that ends
 * onboarding. Looping tests call resetFirstOpen() before each case, so remote values, purchases
 * and preloads do not carry over between cases. Native ads load locally after a posted delivery
 * and carry the headline "Ad: " plus their unit id, which is why the texts are checked after
 * idle().
 */
package com.elrino.firstopen

import android.content.Intent
import android.view.View
import com.cyradex.aiassistant.MainActivity
import com.cyradex.aiassistant.SplashActivity
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language12Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language13Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import launcher.LaunchRouter
import nativecache.NativeCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preload.PreloadCache

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest : FirstOpenTestSupport() {

    @Test
    fun splashShowsItsAdsThenTheFullScreenNativeWhoseSkipOpensTheLanguageScreen() {
        // setup() runs the splash through resume, and idle() then lets the posted ad deliveries
        // arrive.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(LaunchRouter.viewsVerified)
        assertTrue("Ad: native_splash" in texts(splash))
        // The splash starts the full-screen native itself. That intent is reused to build the
        // activity, so its extras carry over.
        val fullScreen = started()!!
        assertEquals(VslNativeSplashFullScrActivity::class.java.name, fullScreen.component!!.className)

        val native = Robolectric.buildActivity(VslNativeSplashFullScrActivity::class.java, fullScreen).setup().get()
        idle(2000)
        assertTrue("Ad: native_ob_full_scr_2floor" in texts(native))
        native.findViewById<View>(R.id.layout_ad_fullscreen_skip)!!.performClick()
        assertTrue(started()!!.component!!.className.contains(".language.language1."))
        // Skip must finish both the splash and the full-screen native, so back cannot return to
        // either.
        assertTrue(splash.isFinishing && native.isFinishing)
    }

    @Test
    fun theLogoStopsPulsingOnceTheSplashIsDestroyed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val logo = splash.get().findViewById<View>(R.id.imgViewLogoSplash)!!
        // Lets the pulse run for a while before destroying, so scaleX is read mid-animation.
        idle(2500)
        splash.pause().stop().destroy()
        val scale = logo.scaleX
        idle(500)
        // If the pulse kept running after destroy, scaleX would change during the further 500 of
        // looper time.
        assertEquals(scale, logo.scaleX)
    }

    @Test
    fun navigateNextRoutesByTemplateFlowRemotePlacementsAndPremium() {
        // Each case gives the template flow, the placements, the after_inter_enabled flag and
        // premium, with the expected screen and its source extra (null when no paywall opens). For
        // example, flow A with inter_lfo and an unpaid user goes to the paywall with source
        // inter_lfo, and the same case paid goes to Language11. The empty flow with
        // after_inter_old goes to the paywall only when after_inter_enabled is "true" and the user
        // is unpaid, and to MainActivity otherwise.
        class Case(val flow: String, val placements: String, val afterInter: String, val paid: Boolean, val next: Class<*>, val source: String?)
        listOf(
            Case("A", "inter_lfo", "true", false, VslBillingActivity::class.java, "inter_lfo"),
            Case("A", "inter_lfo", "true", true, VslTemplate4Language11Activity::class.java, null),
            Case("A", "after_onboarding", "true", false, VslTemplate4Language11Activity::class.java, null),
            Case("B", "inter_lfo", "true", false, VslTemplate4OnboardingActivity::class.java, null),
            Case("", "after_inter_old", "true", false, VslBillingActivity::class.java, "after_inter_old"),
            Case("", "after_inter_old", "false", false, MainActivity::class.java, null),
            Case("", "after_inter_old", "true", true, MainActivity::class.java, null),
        ).forEach {
            resetFirstOpen()
            remote("template_flow" to it.flow, "flow" to it.placements, "after_inter_enabled" to it.afterInter)
            if (it.paid) paid()
            val launch = Intent().putExtra("from", "launcher")
            /**
             * Only create() is run, and the callback is fired by hand as if the splash's ads had
             * ended.
             */
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().get()
            LaunchRouter.instance.splashCallback!!() // the splash's ads are over (premium: it went on at once)
            val next = started()!!
            assertEquals(it.next.name, next.component!!.className)
            assertEquals(it.source, next.getStringExtra("source"))
            /**
             * When no paywall opens, the launcher's from extra must be passed on to the next
             * screen.
             */
            if (it.source == null) assertEquals("launcher", next.getStringExtra("from"))
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun openLanguageScreenTakesTheFirstLfo1KeyWithoutAPreload() {
        // The screen chosen is the first of key, key_1, key_2 without a preload. None preloaded
        // gives Language11, key alone gives 12, key and key_1 give 13, and all three give 14.
        // key_1 and key_2 without key still give 11, because key is checked first.
        val key = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR"
        mapOf(
            listOf<String>() to VslTemplate4Language11Activity::class.java,
            listOf(key + "_1", key + "_2") to VslTemplate4Language11Activity::class.java,
            listOf(key) to VslTemplate4Language12Activity::class.java,
            listOf(key, key + "_1") to VslTemplate4Language13Activity::class.java,
            listOf(key, key + "_1", key + "_2") to VslTemplate4Language14Activity::class.java,
        ).forEach { (preloaded, screen) ->
            resetFirstOpen()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            // A load that has only started already counts as a preload for this choice.
            preloaded.forEach { PreloadCache.getStore().startLoading(it) }
            splash.openLanguageScreen()
            assertEquals(screen.name, started()!!.component!!.className)
        }
    }

    @Test
    fun reuseScreenShowsThePreloadedNativeAndFinishesTheFlowByRemotePlacementsAndPremium() {
        // The finished preload is what the reuse screen shows on setup. Skip then goes on with the
        // default placements, which lead to the paywall with source after_onboarding.
        NativeCache.preload(app, "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        idle()
        val shown = Robolectric.buildActivity(VslNativeFullScrReuseActivity::class.java).setup().get()
        idle()
        assertTrue("Ad: native_ob_full_scr_2floor" in texts(shown))
        shown.findViewById<View>(R.id.layout_ad_fullscreen_skip)!!.performClick()
        assertEquals("after_onboarding", started()!!.getStringExtra("source")) // the default placements

        // with nothing preloaded it goes straight on: to the app with the language, or the paywall for non-premium users
        listOf(Triple("", false, MainActivity::class.java), Triple("after_onboarding", true, MainActivity::class.java),
            Triple("after_onboarding", false, VslBillingActivity::class.java)).forEach { (placements, premium, next) ->
            resetFirstOpen()
            remote("flow" to placements)
            if (premium) paid()
            templatesettings.TemplateSettings.get().setLanguageCode("de")
            // setup() alone moves on, since nothing is preloaded. A MainActivity target must
            // receive the saved language code "de" as an extra.
            val reuse = Robolectric.buildActivity(VslNativeFullScrReuseActivity::class.java).setup().get()
            val intent = started()!!
            assertEquals(next.name, intent.component!!.className)
            if (next == MainActivity::class.java) assertEquals("de", intent.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"))
            assertTrue(reuse.isFinishing)
        }
    }
}
