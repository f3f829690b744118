/*
 * Drives the first-open flow under Robolectric: the two language screens, the onboarding pager,
 * and the screen that follows it, which is either the paywall or a full-screen native screen. Each
 * test builds an activity, acts on its views or methods, and then checks the next Intent reported
 * by started() from FirstOpenTestSupport. It also checks the shared TemplateSettings,
 * LanguageSelector, PreloadCache and NativeCache state. Values set through remote() decide the
 * pages, ad units and follow-up screen, so each case sets the ones it relies on before building
 * the activity.
 */
package com.elrino.firstopen

import ads.AdUnitId.AdUnitIdPair
import ads.AdUnitId.AdUnitIdSingle
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import billingui.BillingCallback
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language21Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import firstpage.Onboarding1Fragment
import firstpage.Onboarding2Fragment
import firstpage.Onboarding3Fragment
import firstpage.Onboarding4Fragment
import flow.LanguageSelector
import fourthpage.Onboarding7Fragment
import nativecache.NativeCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preload.PreloadCache
import templatesettings.TemplateSettings

@RunWith(RobolectricTestRunner::class)
class LanguageOnboardingTest : FirstOpenTestSupport() {

    @Test
    fun languageScreensKeepThePickedLanguageAndLeadToOnboardingInIt() {
        val first = Robolectric.buildActivity(VslTemplate4Language11Activity::class.java).setup().get()
        val done = first.findViewById<View>(R.id.btnLanguageDone)!!
        // The Done button stays disabled until a language is picked.
        assertFalse(done.isEnabled)
        // The radio child at index 1 is the one expected to give the code "fr".
        first.findViewById<RadioGroup>(R.id.rgLanguages)!!.getChildAt(1).performClick() // Français
        done.performClick()
        // The picked code goes to the second language screen as an extra, and the first screen
        // finishes.
        val second = started()!!
        assertEquals(VslTemplate4Language21Activity::class.java.name, second.component!!.className)
        assertEquals("fr", second.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"))
        assertTrue(first.isFinishing)

        // Built with the Intent it was started with, so it reads the picked code from the extra.
        val language2 = Robolectric.buildActivity(VslTemplate4Language21Activity::class.java, second).setup().get()
        language2.findViewById<View>(R.id.btnLanguageDone)!!.performClick() // the language picked is kept
        val onboarding = started()!!
        assertEquals(VslTemplate4OnboardingActivity::class.java.name, onboarding.component!!.className)
        // Finishing the second screen stores the code in TemplateSettings and marks
        // LanguageSelector ready.
        assertEquals("fr", TemplateSettings.get().languageCode())
        assertTrue(LanguageSelector.isReady)
        val shown = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java, onboarding).setup().get()
        // The onboarding activity applies the stored language to its own resources' locale.
        assertEquals("fr", shown.resources.configuration.locales[0].language)
        assertNull(started()) // no language screen over it
    }

    @Test
    fun onboardingPagesToTheEndThenPaywallWhoseCloseGoesOnThroughTheCallback() {
        // Sets the language state as if it were already chosen, so onboarding starts on its pages
        // with Spanish.
        remote("ob_paywall_trigger" to "after_onboarding")
        LanguageSelector.state = "es"
        LanguageSelector.isReady = true
        TemplateSettings.get().setLanguageCode("es")
        // The "from" extra is expected to be passed on unchanged to the screen after the paywall.
        val onboarding = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java, Intent().putExtra("from", "splash")).setup().get()
        idle()
        // Four pages. On each one, the button clicked is Next, or the skip button on a full-screen
        // ad page, and idle() lets the page change settle.
        repeat(4) {
            // The one resumed fragment is the page currently shown.
            val page = onboarding.supportFragmentManager.fragments.single { it.isResumed }.requireView()
            (page.findViewById<View>(R.id.btnOnboardingNext) ?: page.findViewById(R.id.layout_ad_fullscreen_skip))!!.performClick()
            idle()
        }
        val paywall = started()!!
        // The paywall's source extra carries the trigger value that opened it.
        assertEquals("after_onboarding", paywall.getStringExtra("source"))

        // Builds the paywall from its Intent and invokes its callback as a close, which goes on to
        // the next screen.
        BillingCallback(Robolectric.buildActivity(VslBillingActivity::class.java, paywall).setup().get(), 0)() // close
        val next = started()!!
        // The follow-up screen gets the language code and the original "from" value, and
        // onboarding finishes.
        assertEquals(VslNativeFullScrReuseActivity::class.java.name, next.component!!.className)
        assertEquals("es", next.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"))
        assertEquals("splash", next.getStringExtra("from"))
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun onboardingCompletesToThePaywallOnlyWhenTheRemoteValueSaysSoForNonPremiumUsers() {
        // Each triple is (trigger, premium, paywall expected). The paywall comes only with
        // "after_onboarding" and a non-premium user. An empty trigger never opens it.
        listOf(Triple("after_onboarding", false, true), Triple("after_onboarding", true, false), Triple("", false, false))
            .forEach { (trigger, premium, paywall) ->
                resetFirstOpen()
                remote("ob_paywall_trigger" to trigger)
                if (premium) paid()
                val onboarding = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java).setup().get()
                // With no language picked, onboarding first starts the language screen. That
                // Intent is taken here so the next started() is the follow-up screen.
                started() // the language screen (nothing picked yet)
                // Calls the completion step directly, skipping the pages.
                onboarding.onOnboardingComplete()
                val next = if (paywall) VslBillingActivity::class.java else VslNativeFullScrReuseActivity::class.java
                assertEquals(next.name, started()!!.component!!.className)
            }
    }

    @Test
    fun onboardingPagesFollowTheScreenFlagsAndPageOneFollowsThePreloadsAndVariants() {
        // With screens 2 and 3 off, only two pages are built: page one and Onboarding7Fragment,
        // with view types 0 and 1.
        remote("ob_screen_2" to "false", "ob_screen_3" to "false", "ob1_native_reference" to "false")
        val onboarding = Robolectric.buildActivity(VslTemplate4OnboardingActivity::class.java).setup().get()
        val items = onboarding.buildOnboardingItems()
        assertEquals(listOf(Onboarding1Fragment::class.java, Onboarding7Fragment::class.java), items.map { it.fragment.javaClass })
        assertEquals(listOf(0L, 1L), items.map { it.viewType })
        assertEquals("PRELOAD_KEY_NATIVE_OB4", items[1].adConfig!!.label)
        val single = items[0].adConfig!!
        // With the native reference off and no variant set, page one gets a single ad unit and is
        // not two-floor.
        assertEquals(AdUnitIdSingle("native_ob1_all_price"), single.adUnitId)
        assertFalse(single.isAds2Floor)

        remote("ob1_ads_variant" to "A", "ob1_native_reference" to "false")
        // Variant "A" gives a pair: the two-floor unit first, then the all-price unit.
        assertEquals(AdUnitIdPair("native_ob1_2floor", "native_ob1_all_price"), onboarding.buildOnboardingItems()[0].adConfig!!.adUnitId)
        remote("ob1_ads_variant" to "D") // the reference: the second language screen's native, not preloaded
        val reference = onboarding.buildOnboardingItems()[0].adConfig!!
        assertEquals(AdUnitIdPair("native_lfo2_2floor", "native_ob1_all_price"), reference.adUnitId)
        assertEquals("PRELOAD_KEY_NATIVE_LFO2_2FLOOR", reference.label)
        assertTrue(reference.isAds2Floor)

        // Page one's fragment follows the preload state of this key: Onboarding4Fragment while
        // loading, Onboarding3Fragment once the "_2" ad is cached, and Onboarding2Fragment once
        // the "_1" ad is cached too.
        val key = "PRELOAD_KEY_NATIVE_OB1_2FLOOR"
        fun pageOne() = onboarding.buildOnboardingItems()[0].fragment.javaClass
        PreloadCache.getStore().startLoading(key)
        assertEquals(Onboarding4Fragment::class.java, pageOne())
        NativeCache.preload(app, key + "_2")
        // idle() lets the preload finish before page one is built again.
        idle()
        assertEquals(Onboarding3Fragment::class.java, pageOne())
        NativeCache.preload(app, key + "_1")
        idle()
        assertEquals(Onboarding2Fragment::class.java, pageOne())
    }
}
