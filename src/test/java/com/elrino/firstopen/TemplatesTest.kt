/*
 * Exercises the language, onboarding and question screens of templates one to three (and the
 * template-four onboarding that template three leads to). It checks their navigation, locale
 * handling, page order, preloads, split installs and native ad configuration. start() builds and
 * resumes a screen, and loaded() reports which preload keys PreloadFlagStore holds, in the order
 * they were asked for. Most cases begin with resetFirstOpen() and set remote flags with remote(),
 * so each screen reads fresh configuration when it starts or when getNativeAdConfig is called.
 */
package com.elrino.firstopen

import adconfig.AdLoadConfig
import ads.AdUnitId.AdUnitIdPair
import ads.AdUnitId.AdUnitIdSingle
import ads.AdUnitId.AdUnitIdTriple
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity
import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage2Activity
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language1Activity
import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language2Activity
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question1Activity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question2Activity
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language2Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import firstopensdk.FirstOpenSdk
import firstpage.OnboardingFragment
import languagebase.BaseFirstOpenActivity
import languagesplit.LanguageSplitInstaller
import nativecache.NativeCache
import onboardingbase.BaseOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preload.PreloadCache
import preload.PreloadFlagStore
import templateone.VslTemplate1Provider
import templateprovider.VslTemplate2Provider
import templatesettings.TemplateSettings
import thirdpage.Onboarding5Fragment

@RunWith(RobolectricTestRunner::class)
class TemplatesTest : FirstOpenTestSupport() {

    /**
     * setup() runs the activity through create, start and resume, so preloads and views exist when
     * it returns.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()) = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * filter keeps the argument order, so comparing with a list also checks that order.
     */
    private fun loaded(vararg keys: String) = keys.filter { PreloadFlagStore.hasKey(it) }

    @Test
    fun eachTemplatesFirstLanguageScreenGoesOnToTheSecondOnAPickOnlyWithLfo2AndDoneLeadsToQuestionsOrOnboardingInTheLanguage() {
        // Each row lists the first language screen, the second one, the screen after Done, and the
        // remote flag that enables the second screen. Destructuring a List<Any> is why the casts
        // below are needed.
        listOf(
            listOf(VslFOLanguage1Activity::class.java, VslFOLanguage2Activity::class.java, VslFOOnboardingActivity::class.java, "vsl1_lfo2_enabled"),
            listOf(VslTemplate2Language1Activity::class.java, VslTemplate2Language2Activity::class.java, VslTemplate2Question1Activity::class.java, "vsl2_lfo2_enabled"),
            listOf(VslTemplate3Language1Activity::class.java, VslTemplate3Language2Activity::class.java, VslTemplate4OnboardingActivity::class.java, "vsl3_lfo2_enabled"),
        ).forEach { (first, second, afterDone, lfo2) ->
            for (lfo2On in listOf(false, true)) {
                resetFirstOpen()
                remote(lfo2 as String to lfo2On.toString())
                @Suppress("UNCHECKED_CAST")
                val language1 = start(first as Class<out BaseFirstOpenActivity<*>>, Intent().putExtra("from", "splash"))
                val list = language1.findViewById<RadioGroup>(R.id.rgLanguages)!!
                assertTrue(texts(language1).containsAll(listOf("English", "Français", "Deutsch")))
                list.getChildAt(1).performClick() // Français
                var done = language1
                // With the flag on, picking a language opens the second screen, built from that
                // exact intent. With the flag off, the pick only selects, and Done is pressed on
                // the first screen.
                if (lfo2On) {
                    val next = started()!!
                    assertEquals((second as Class<*>).name, next.component!!.className)
                    @Suppress("UNCHECKED_CAST")
                    done = Robolectric.buildActivity(second as Class<out BaseFirstOpenActivity<*>>, next).setup().get()
                } else {
                    assertNull(started()) // it stays
                }
                // Done must hand "fr" to the next screen, save it in TemplateSettings and finish
                // the screen it was pressed on.
                done.findViewById<View>(R.id.btnLanguageDone)!!.performClick()
                val next = started()!!
                assertEquals((afterDone as Class<*>).name, next.component!!.className)
                assertEquals("fr", next.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"))
                assertEquals("splash", next.getStringExtra("from"))
                assertEquals("fr", TemplateSettings.get().languageCode())
                assertTrue(done.isFinishing)
            }
        }
    }

    @Test
    fun templateOneAndTwoOnboardingShowTheConfiguredPagesInOrderAndFinishingMarksItCompleteAndGoesOn() {
        // Each onboarding screen is paired with a lambda that reads its own provider's completion
        // flag after the run.
        listOf(VslFOOnboardingActivity::class.java to { VslTemplate1Provider.getInstance().isOnboardingCompleted },
            VslTemplate2OnboardingActivity::class.java to { VslTemplate2Provider.core().isOnboardingCompleted })
            .forEach { (screen, completed) ->
                resetFirstOpen()
                // The language is saved before start, so the screen's configuration locale must
                // already be "es".
                TemplateSettings.get().setLanguageCode("es")
                val onboarding: BaseOnboardingActivity = start(screen, Intent().putExtra("from", "splash"))
                assertEquals("es", onboarding.resources.configuration.locales[0].language)
                val pages = OnboardingFragment::class.java
                // Four pages, the third an Onboarding5Fragment and the rest OnboardingFragment.
                assertEquals(listOf(pages, pages, Onboarding5Fragment::class.java, pages),
                    onboarding.buildOnboardingItems().map { it.fragment.javaClass })
                idle()
                // Each round clicks the resumed page's next button, or the full-screen ad's skip
                // on a page that has no next button. Four clicks pass all four pages and end
                // onboarding.
                repeat(4) {
                    val page = onboarding.supportFragmentManager.fragments.single { it.isResumed }.requireView()
                    (page.findViewById<View>(R.id.btnOnboardingNext) ?: page.findViewById(R.id.layout_ad_fullscreen_skip))!!.performClick()
                    idle()
                }
                assertTrue(completed())
                // Finishing goes to the reuse screen and carries the language and from extras.
                val next = started()!!
                assertEquals(VslNativeFullScrReuseActivity::class.java.name, next.component!!.className)
                assertEquals("es", next.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"))
                assertEquals("splash", next.getStringExtra("from"))
            }
    }

    @Test
    fun questionsShowTheirNativeWithTheShimmerWhileItLoadsAndQuestionOnePreloadsWhatItsFlagsSay() {
        val key = "PRELOAD_KEY_NATIVE_QUESTION1"
        // Marks the question-1 preload as loading, so the screen shows the shimmer and no ad view
        // while waiting for it.
        PreloadCache.getStore().startLoading(key) // its ad still loading
        val question1 = start(VslTemplate2Question1Activity::class.java)
        val shimmer = question1.findViewById<View>(R.id.shimmer_container_native)!!
        assertEquals(View.VISIBLE, shimmer.visibility)
        assertEquals(0, question1.findViewById<ViewGroup>(R.id.frAds)!!.childCount)
        // Loads a finished ad under a second key, then ends the loading entry with that ad. The
        // screen must take it, hide the shimmer and show that ad's text.
        NativeCache.preload(app, key + "_LOADED")
        idle()
        PreloadCache.getStore().finish(key, PreloadCache.getStore().get(key + "_LOADED").single())
        idle()
        assertEquals(View.GONE, shimmer.visibility)
        assertTrue(texts(question1).contains("Ad: native_question1_loaded"))
        val onboardingKeys = arrayOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB1")
        // By default question one preloads only question two's native, not onboarding's.
        assertEquals(listOf("PRELOAD_KEY_NATIVE_QUESTION2"), loaded("PRELOAD_KEY_NATIVE_QUESTION2", *onboardingKeys))

        question1.findViewById<RadioGroup>(R.id.rgAnswers)!!.getChildAt(0).performClick()
        question1.findViewById<View>(R.id.btnQuestionContinue)!!.performClick()
        val question2 = Robolectric.buildActivity(VslTemplate2Question2Activity::class.java, started()!!).setup().get()
        idle()
        assertTrue(texts(question2).contains("Ad: native_question2"))
        question2.findViewById<RadioGroup>(R.id.rgAnswers)!!.getChildAt(0).performClick()
        question2.findViewById<View>(R.id.btnQuestionContinue)!!.performClick()
        assertEquals(VslTemplate2OnboardingActivity::class.java.name, started()!!.component!!.className)

        // Without question 2's preload: onboarding's, each by its own flag, all under the master flag.
        listOf(
            mapOf("vsl2_question_preload_ob" to "false") to emptyList(),
            mapOf("vsl2_question_preload_ob_native" to "false") to listOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"),
            mapOf("vsl2_question_preload_ob_full_screen" to "false") to listOf("PRELOAD_KEY_NATIVE_OB1"),
            emptyMap<String, String>() to onboardingKeys.toList(),
        ).forEach { (flags, preloaded) ->
            resetFirstOpen()
            // Adds the question-two flag to the case's map and spreads the pairs into remote()'s
            // vararg.
            remote(*(flags + ("vsl2_preload_question2_native" to "false")).toList().toTypedArray())
            start(VslTemplate2Question1Activity::class.java)
            assertEquals(preloaded, loaded("PRELOAD_KEY_NATIVE_QUESTION2", *onboardingKeys))
        }
    }

    @Test
    fun firstLanguageScreensStartTheirPreloadsAndSplitInstallsByFlag() {
        val lfo2 = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
        val keys = arrayOf(lfo2, "PRELOAD_KEY_NATIVE_OB1", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        val template1 = start(VslFOLanguage1Activity::class.java)
        idle()
        // Template one by default starts the second language native, both onboarding preloads and
        // the listed split installs.
        assertEquals(keys.toList(), loaded(*keys))
        assertTrue(PreloadCache.getStore().get(lfo2).isNotEmpty())
        assertTrue(LanguageSplitInstaller.installed(template1).containsAll(listOf("en-US", "fr", "ru")))
        resetFirstOpen()
        // With the three flags off, template one starts none of the three preloads.
        remote("vsl1_lfo2_enabled" to "false", "vsl1_preload_ob_native" to "false", "vsl1_preload_ob_full_screen" to "false")
        start(VslFOLanguage1Activity::class.java)
        assertEquals(emptyList<String>(), loaded(*keys))

        resetFirstOpen()
        val template2 = start(VslTemplate2Language1Activity::class.java)
        // Template two by default starts the onboarding preloads but not the second language
        // native.
        assertEquals(keys.drop(1), loaded(*keys))
        assertTrue(LanguageSplitInstaller.installed(template2).containsAll(listOf("de", LanguageSplitInstaller.LFO_TWO_CONFIG_SPLIT)))
        resetFirstOpen()
        // With onboarding and its ad count on, template two preloads nothing and only sets the
        // total ad count, 3 here.
        remote("vsl2_onboarding" to "true", "vsl2_onboarding_ad_count" to "true")
        start(VslTemplate2Language1Activity::class.java)
        assertEquals(emptyList<String>(), loaded(*keys)) // only the ad count is set
        assertEquals(3, (FirstOpenSdk.getConfig() as VslTemplate2Config).totalAdCount)

        resetFirstOpen()
        remote("vsl3_ob_full_screen_1" to "true", "vsl3_ob_full_screen_2" to "true")
        start(VslTemplate3Language1Activity::class.java)
        val template3 = arrayOf("PRELOAD_KEY_NATIVE_LFO1_2FLOOR", lfo2, "PRELOAD_KEY_NATIVE_OB1_2FLOOR",
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB_FULL_SCR")
        // Polls up to 100 times with a 10 ms wait, because onboarding's preloads run on the IO
        // dispatcher. The assertion below then sees all five keys.
        repeat(100) { if (loaded(*template3).size < template3.size) Thread.sleep(10) } // onboarding's on the IO dispatcher
        assertEquals(template3.toList(), loaded(*template3))
    }

    @Test
    fun theFirstLanguageScreensNativeTakesItsAdUnitsByListSize() {
        val screen = start(VslTemplate2Language1Activity::class.java)
        // Flags set after start still apply, because getNativeAdConfig reads them at call time. An
        // empty unit list makes it throw.
        remote("vsl2_lfo1_all_units" to "true", "language_native_units" to "")
        assertEquals("No ad unit id provided", runCatching { screen.getNativeAdConfig() }.exceptionOrNull()!!.message)
        // With all units on, one, two and three units give a single id, a pair and a triple. Four
        // or more give the first unit alone.
        listOf(
            "a" to AdUnitIdSingle("a"), "a,b" to AdUnitIdPair("a", "b"), "a,b,c" to AdUnitIdTriple("a", "b", "c"),
            "a,b,c,d" to AdUnitIdSingle("a"),
        ).forEach { (units, unitId) ->
            remote("vsl2_lfo1_all_units" to "true", "language_native_units" to units)
            assertEquals(unitId, screen.getNativeAdConfig().adUnitId)
        }
        // Without all units, only the second entry is used. From "a,b,c" that is "b", under the
        // LFO1 label.
        remote("language_native_units" to "a,b,c") // without all units: the second alone
        val config = screen.getNativeAdConfig()
        assertEquals(AdUnitIdSingle("b"), config.adUnitId)
        assertEquals("PRELOAD_KEY_NATIVE_LFO1", config.label)
    }

    @Test
    fun theSecondLanguageScreensNativeFollowsItsFlagsAndTakesFinishedPreloadsBeforeLoadingOnesInFloorOrder() {
        // Each second language screen comes with two flags. The first turns the native on, and the
        // second pairs a floor unit with the all-price unit.
        val screens = listOf<Pair<Class<out BaseFirstOpenActivity<*>>, List<String>>>(
            VslFOLanguage2Activity::class.java to listOf("vsl1_lfo2_2floor", "vsl1_lfo2_merged_floor"),
            VslTemplate2Language2Activity::class.java to listOf("vsl2_lfo2_2floor", "vsl2_lfo2_two_packet"),
            VslTemplate3Language2Activity::class.java to listOf("vsl3_lfo2_diamond", "vsl3_lfo2_gold"),
        )
        val key = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
        for ((cls, flags) in screens) {
            resetFirstOpen()
            val screen = start(cls)
            fun config(): AdLoadConfig? = screen.getNativeAdConfig()
            remote(flags[0] to "false")
            // When the first flag is "false", there is no native config.
            assertNull(config()) // no flag on: no native
            // After remote() with no values, the first flag no longer reads false, so with nothing
            // preloaded the config pairs the 2floor unit with the all-price unit.
            remote()
            val allPrice = "native_lfo2_all_price"
            assertEquals(AdUnitIdPair("native_lfo2_2floor", allPrice), config()!!.adUnitId) // nothing preloaded
            assertEquals("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE", config()!!.label)

            // Among loads under way, the base key is taken before key_1.
            PreloadCache.getStore().startLoading(key + "_1")
            assertEquals(key + "_1", config()!!.label) // a load under way
            PreloadCache.getStore().startLoading(key)
            assertEquals(key, config()!!.label)
            // A finished preload is taken before any loading one, and its unit alone is used:
            // key_2 gives native_lfo2_2floor_2.
            NativeCache.preload(app, key + "_2")
            idle()
            assertEquals(key + "_2", config()!!.label) // a finished one comes first
            assertEquals(AdUnitIdSingle("native_lfo2_2floor_2"), config()!!.adUnitId)
            remote(flags[1] to "true") // paired with the unit for all prices
            assertEquals(AdUnitIdPair("native_lfo2_2floor_2", allPrice), config()!!.adUnitId)
            remote()
            // Ends each loading entry with no ad, then stores a finished ad under the same key.
            // Once key_1 finishes it wins over key_2, and once key finishes it wins over both, so
            // finished keys rank key, key_1, key_2.
            for (floor in listOf(key + "_1", key)) { // the loads under way end with their ads
                PreloadCache.getStore().finish(floor, null)
                NativeCache.preload(app, floor)
                idle()
                assertEquals(floor, config()!!.label)
            }
        }
    }
}
