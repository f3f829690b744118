package com.cyradex.aiassistant.ui.onboarding

import android.os.Looper
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.MainActivity
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentOnboardingParentBinding
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingParentFragmentV2
import com.cyradex.analytics.RecordingFirebaseAnalytics
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import java.time.Duration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.LanguagePreferences
import templatesettings.TemplateSettings

/** In-app onboarding, due for a premium user: home opens it, and its end leads on to the (web-view) chat. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        runBlocking {
            app.dataStore.edit {
                it[DataStorePrefs.SHOW_ONBOARDING] = true
                it[DataStorePrefs.PREMIUM] = true
                it[DataStorePrefs.ENJOY_APP] = false
            }
        }
        app.getSharedPreferences("first_open", 0).edit().remove("language_code").commit()
        TemplateSettings.get().setLanguageCode("en-US")
        RecordingFirebaseAnalytics.events.clear()
    }

    @After
    fun tearDown() {
        runBlocking { app.dataStore.edit { it[DataStorePrefs.SHOW_ONBOARDING] = false } }
    }

    @Test
    fun pickingALanguageAppliesAndStoresItAndGoesOnToThePages() {
        start()
        val adapter = languageList().adapter as LanguageAdapter
        assertEquals(7, adapter.itemCount)
        assertEquals("English", adapter.selected.name)
        languageList().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Français
        idle()
        assertTrue((languageList().findViewHolderForAdapterPosition(0)!!.itemView as CheckedTextView).isChecked)
        assertEquals("en-US", TemplateSettings.get().languageCode()) // not before it is confirmed
        assertEquals(listOf("onboarding_screen"), screenViews()) // no page seen yet

        confirmLanguage()
        assertEquals("fr", TemplateSettings.get().languageCode())
        assertEquals("fr", LanguagePreferences(app).getLanguageCode())
        assertEquals(1, onboarding().binding.viewPagerOnboarding.currentItem)
    }

    @Test
    fun aStoredLanguageIsCheckedWhenTheLanguagePageOpensAgain() {
        LanguagePreferences(app).setLanguageCode("ru")
        start()
        assertEquals("Русский", (languageList().adapter as LanguageAdapter).selected.name)
    }

    @Test
    fun eachPageShownIsTrackedAndTheLastContinueEndsOnboardingOnToTheChat() {
        start()
        confirmLanguage()
        waitFor { pages()?.isResumed == true }
        val binding = DataBindingUtil.getBinding<FragmentOnboardingParentBinding>(pages()!!.requireView())!!
        assertEquals(3, binding.tabLayout.tabCount)
        for (page in 1..3) {
            waitFor { screenViews().size == page + 1 }
            binding.btnBuy.performClick()
        }
        waitFor { navController().currentDestination?.id == R.id.webViewChatFragment }
        assertEquals(listOf("onboarding_screen", "onboarding_screen_1", "onboarding_screen_2", "onboarding_screen_3"), screenViews())
        assertFalse(runBlocking { DataStorePrefs(app).shouldShowOnboarding().first() })
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { onboarding().childFragmentManager.fragments.any { it is OnboardingChooseLanguage && it.view != null } }
    }

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private fun onboarding() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as OnboardingParentFragmentV2

    private fun languageList() = onboarding().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun pages() = onboarding().childFragmentManager.fragments.filterIsInstance<OnboardingParentFragment>().firstOrNull()

    private fun confirmLanguage() {
        onboarding().requireView().findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        idle()
    }

    private fun screenViews() = RecordingFirebaseAnalytics.events.filter { it.first == "screen_view" }
        .map { it.second!!.getString("screen") }.filter { it!!.startsWith("onboarding") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
