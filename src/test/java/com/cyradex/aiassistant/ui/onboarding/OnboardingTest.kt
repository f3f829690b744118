/*
 * Walks a premium user through in-app onboarding: a language page inside
 * OnboardingParentFragmentV2, then the OnboardingParentFragment pages, ending at the web-view
 * chat. setUp turns onboarding on, clears any stored language choice and resets TemplateSettings
 * to en-US. It also empties the events recorded by the RecordingFirebaseAnalytics shadow.
 * screenViews keeps only onboarding screen views in order, so the tests can check that each page
 * was tracked once. tearDown switches onboarding off again.
 */
package com.cyradex.aiassistant.ui.onboarding

import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.MainScreensTestSupport
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentOnboardingParentBinding
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingParentFragmentV2
import com.cyradex.analytics.RecordingFirebaseAnalytics
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.LanguageAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.LanguagePreferences
import templatesettings.TemplateSettings

/** In-app onboarding, due for a premium user: home opens it, and its end leads on to the (web-view) chat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class OnboardingTest : MainScreensTestSupport() {

    @Before
    fun setUp() {
        runBlocking {
            app.dataStore.edit {
                it[DataStorePrefs.SHOW_ONBOARDING] = true
                it[DataStorePrefs.PREMIUM] = true
                it[DataStorePrefs.IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] = true // a new premium user: nothing to move
                it[DataStorePrefs.ENJOY_APP] = false
            }
        }
        // commit writes synchronously, so the stored language is gone before the activity starts.
        app.getSharedPreferences("first_open", 0).edit().remove("language_code").commit()
        // TemplateSettings.get() is shared across tests, so a language applied by an earlier test
        // is reset here.
        TemplateSettings.get().setLanguageCode("en-US")
        RecordingFirebaseAnalytics.events.clear()
    }

    @After
    fun tearDown() {
        runBlocking { app.dataStore.edit { it[DataStorePrefs.SHOW_ONBOARDING] = false } }
    }

    @Test
    fun pickingALanguageAppliesAndStoresItAndGoesOnToThePages() {
        open()
        val adapter = languageList().adapter as LanguageAdapter
        // Seven languages are offered, and English is selected to match the en-US set up front.
        assertEquals(7, adapter.itemCount)
        assertEquals("English", adapter.selected.name)
        languageList().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Français
        idle()
        // The tapped row is shown as checked even though nothing has been applied yet.
        assertTrue((languageList().findViewHolderForAdapterPosition(0)!!.itemView as CheckedTextView).isChecked)
        assertEquals("en-US", TemplateSettings.get().languageCode()) // not before it is confirmed
        assertEquals(listOf("onboarding_screen"), screenViews()) // no page seen yet

        confirmLanguage()
        assertEquals("fr", TemplateSettings.get().languageCode())
        assertEquals("fr", LanguagePreferences(app).getLanguageCode())
        // Confirming also moves the pager on from the language page to item 1.
        assertEquals(1, onboarding().binding.viewPagerOnboarding.currentItem)
    }

    @Test
    fun pickingMarathiStoresMarathi() {
        open()
        languageList().findViewHolderForAdapterPosition(2)!!.itemView.performClick() // मराठी (India)
        idle()
        confirmLanguage()
        assertEquals("mr", LanguagePreferences(app).getLanguageCode())
    }

    @Test
    fun aStoredLanguageIsCheckedWhenTheLanguagePageOpensAgain() {
        // Stored before open, so the language page starts with it selected.
        LanguagePreferences(app).setLanguageCode("ru")
        open()
        assertEquals("Русский", (languageList().adapter as LanguageAdapter).selected.name)
    }

    @Test
    fun eachPageShownIsTrackedAndTheLastContinueEndsOnboardingOnToTheChat() {
        open()
        confirmLanguage()
        // The pages fragment must be resumed before its binding and tabs are read.
        waitFor { pages()?.isResumed == true }
        val binding = DataBindingUtil.getBinding<FragmentOnboardingParentBinding>(pages()!!.requireView())!!
        assertEquals(3, binding.tabLayout.tabCount)
        // For page n, wait until n + 1 onboarding screen views exist (the language screen plus n
        // pages), then press the continue button. The third press ends onboarding.
        for (page in 1..3) {
            waitFor { screenViews().size == page + 1 }
            binding.btnBuy.performClick()
        }
        waitFor { navController().currentDestination?.id == R.id.webViewChatFragment }
        assertEquals(listOf("onboarding_screen", "onboarding_screen_1", "onboarding_screen_2", "onboarding_screen_3"), screenViews())
        // Finishing onboarding stores that it should no longer be shown.
        assertFalse(runBlocking { DataStorePrefs(app).shouldShowOnboarding().first() })
    }

    private fun open() {
        start()
        waitFor {
            // runCatching turns the ClassCastException from onboarding() into false while another
            // fragment is still on top, so waitFor keeps polling.
            runCatching { onboarding().childFragmentManager.fragments.any { it is OnboardingChooseLanguage && it.view != null } }
                .getOrDefault(false)
        }
    }

    private fun navController() =
        (controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private fun onboarding() = top() as OnboardingParentFragmentV2

    private fun languageList() = onboarding().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * The first OnboardingParentFragment child, or null before the language is confirmed.
     */
    private fun pages() = onboarding().childFragmentManager.fragments.filterIsInstance<OnboardingParentFragment>().firstOrNull()

    private fun confirmLanguage() {
        onboarding().requireView().findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        idle()
    }

    /**
     * Events are pairs of name and bundle. The !! assumes every screen_view event carries a
     * bundle.
     */
    private fun screenViews() = RecordingFirebaseAnalytics.events.filter { it.first == "screen_view" }
        .map { it.second!!.getString("screen") }.filter { it!!.startsWith("onboarding") }
}
