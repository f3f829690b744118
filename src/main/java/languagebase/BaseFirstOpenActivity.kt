package languagebase

import adconfig.AdLoadConfig
import adloader.AdLoader
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question1Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import flow.LanguageSelector
import kotlinx.coroutines.launch
import language.LanguageManager
import languagemodel.LanguageModel
import languagemodel.showLanguages
import nativecache.NativeCache
import preload.PreloadFlagStore
import remoteconfig.RemoteFlags
import remotekeys.LanguagePreference
import templatesettings.TemplateSettings

/**
 * A language screen of template [template] (1-3): the languages, the native of the screen's config and Done. A pick goes
 * to [onLanguageSelected]; Done keeps the language, logs the screen's completion and opens the template's onboarding
 * (template 2's questions come first; template 3 has template 4's).
 */
abstract class BaseFirstOpenActivity<T : LanguageModel>(private val template: Int) :
    AppCompatActivity(R.layout.vsl_template4_activity_language) {

    /** The screen's native (null: none). */
    open fun getNativeAdConfig(): AdLoadConfig? = null

    /** Logs that the language screens are done. */
    open fun logCompleteEvents() {}

    open fun onLanguageSelected(language: T) {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.wrap(newBase, TemplateSettings.get().languageCode()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val done = findViewById<View>(R.id.btnLanguageDone)
        findViewById<RadioGroup>(R.id.rgLanguages).showLanguages(done, { it.languageCode == LanguageSelector.state }) {
            @Suppress("UNCHECKED_CAST")
            onLanguageSelected(it as T)
        }
        done.setOnClickListener { confirm() }

        val config = getNativeAdConfig() ?: return
        AdLoader.load(PreloadFlagStore, this, config)
        lifecycleScope.launch { NativeCache.showPreloaded(findViewById<ViewGroup>(R.id.frAds), listOf(config.label)) }
    }

    private fun confirm() {
        val code = LanguageSelector.state ?: return
        TemplateSettings.get().setLanguageCode(code)
        RemoteFlags.getPreferences().edit().putString(LanguagePreference.key, code).apply()
        LanguageSelector.isReady = true
        logCompleteEvents()
        finishWithNextActivity(
            when (template) {
                1 -> VslFOOnboardingActivity::class.java
                2 -> VslTemplate2Question1Activity::class.java
                else -> VslTemplate4OnboardingActivity::class.java
            }
        )
    }

    /** Opens [cls] with this screen's extras and the language picked. */
    fun openActivity(cls: Class<out Activity>) = startActivity(
        Intent(this, cls).putExtras(intent).putExtra("ARG_KEY_SELECTED_LANGUAGE_CODE", LanguageSelector.state)
    )

    fun finishWithNextActivity(cls: Class<out Activity>) {
        openActivity(cls)
        finish()
    }
}
