/*
 * Runs a template-4 language screen: it logs the screen name and shows the language choices with
 * Done. It shows a native from up to three preload keys, starting a preload first when none of
 * them has one. Done stores the code held by LanguageSelector, opens the next screen with this
 * intent's extras plus the code, then finishes.
 */
package template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import analytics.FirebaseHolder
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import flow.LanguageSelector
import kotlinx.coroutines.launch
import language.LanguageManager
import languagemodel.showLanguages
import nativecache.NativeCache
import navigation.Navigator
import preload.PreloadFlagStore
import templatesettings.TemplateSettings

/**
 * A template-4 language screen: the languages, a native ad and Done. [screen] 0 is the first screen (LFO1 natives),
 * which leads to the second (1, LFO2 natives); that one leads to onboarding, or back to it in flow B. Done keeps the
 * language picked.
 */
abstract class BaseTemplateActivity(private val screen: Int) : AppCompatActivity(R.layout.vsl_template4_activity_language) {
    abstract val screenName: String

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.wrap(newBase, TemplateSettings.get().languageCode()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseHolder.analytics?.logEvent(screenName, null)
        val done = findViewById<View>(R.id.btnLanguageDone)
        // The predicate is true only on screen 1, and only for the language LanguageSelector
        // already holds.
        findViewById<RadioGroup>(R.id.rgLanguages).showLanguages(done, { screen == 1 && it.languageCode == LanguageSelector.state })
        done.setOnClickListener { confirm() }

        val key = if (screen == 0) "PRELOAD_KEY_NATIVE_LFO1_2FLOOR" else "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
        // For screen 0 this checks PRELOAD_KEY_NATIVE_LFO1_2FLOOR and its _1 and _2 variants,
        // while a fresh preload uses only the base key.
        val keys = listOf(key, key + "_1", key + "_2")
        if (keys.none(PreloadFlagStore::hasKey)) NativeCache.preload(this, key)
        lifecycleScope.launch { NativeCache.showPreloaded(findViewById<ViewGroup>(R.id.frAds), keys) }
    }

    private fun confirm() {
        // Done does nothing until LanguageSelector has a code.
        val code = LanguageSelector.state ?: return
        TemplateSettings.get().setLanguageCode(code)
        val next = when {
            screen == 0 -> Navigator.secondLanguageScreen()
            // In flow B the second screen opens nothing and only finishes.
            TemplateSettings.get().isFlowB -> null
            else -> VslTemplate4OnboardingActivity::class.java
        }
        if (screen == 1) LanguageSelector.isReady = true
        next?.let { startActivity(Intent(this, it).putExtras(intent).putExtra("ARG_KEY_SELECTED_LANGUAGE_CODE", code)) }
        finish()
    }
}
