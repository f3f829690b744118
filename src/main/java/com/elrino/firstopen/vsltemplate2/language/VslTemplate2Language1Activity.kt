/*
 * Runs the first language screen of template 2. getNativeAdConfig builds this screen's native ad
 * config from the SDK language config and remote flags, with one, two or three unit ids and a
 * layout index taken from the saved language. onCreate starts the language-split install once the
 * loader is ready, adds the second-screen config split when Lfo2 is enabled, and then either sets
 * the template 2 total ad count or preloads onboarding native ads. Choosing a language moves on to
 * the second language screen only when Lfo2 is enabled.
 */
package com.elrino.firstopen.vsltemplate2.language

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import admanager.NativeAdManager
import ads.AdUnitId
import ads.preloadNativeAd
import adslot.AdSlots
import analytics.FirebaseHolder
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import firstopensdk.FirstOpenSdk
import kotlinx.coroutines.launch
import language.Language
import languagebase.BaseFirstOpenActivity
import languagemodel.LanguageModel
import languagesplit.LanguageSplitInstaller
import languagesplit.LanguageSplitLoader
import remoteconfig.RemoteFlags
import remotekeys.LanguagePreference
import remotekeys.Lfo1AllUnitsKey
import remotekeys.Lfo1StartReloadKey
import remotekeys.Lfo2EnabledKey
import remotekeys.PreloadOnboardingFullScreenKey
import remotekeys.PreloadOnboardingNativeKey
import remotekeys.Template2AdCountKey
import remotekeys.Template2OnboardingKey
import templatetwo.setTotalAdCount

class VslTemplate2Language1Activity : BaseFirstOpenActivity<LanguageModel>(2) {
    override fun getNativeAdConfig(): AdLoadConfig {
        val adUnitList = FirstOpenSdk.getConfig().languageConfig.nativeAdUnits
        val useAllUnits =
            RemoteFlags.isEnabled(Lfo1AllUnitsKey)
        // With the all-units flag every configured id is used; otherwise only the id at index 1 is
        // kept, which gives a single-id config.
        val unitIds = if (useAllUnits) adUnitList.adUnitIds.toTypedArray() else arrayOf(adUnitList.adUnitIds[1])

        if (unitIds.isEmpty()) throw Throwable("No ad unit id provided")
        // The id count picks the wrapper: two ids form a pair, three form a triple, and one or
        // more than three use only the first id, so four ids load unitIds[0] alone.
        val adUnitId: AdUnitId = when (unitIds.size) {
            2 -> AdUnitId.AdUnitIdPair(unitIds[0], unitIds[1])
            3 -> AdUnitId.AdUnitIdTriple(unitIds[0], unitIds[1], unitIds[2])
            else -> AdUnitId.AdUnitIdSingle(unitIds[0])
        }

        // Saved language code, falling back to the default language when missing or unreadable.
        val languagePreference = LanguagePreference
        // A blank stored value counts as missing, and an unknown code or any exception thrown
        // while reading also ends at the default language.
        val savedLanguage = runCatching {
            val preferences = RemoteFlags.getPreferences()
            val key = languagePreference.key
            val defaultLanguage = languagePreference.defaultValue
            val code = preferences.getString(key, defaultLanguage.code)
                ?.takeUnless { it.isBlank() } ?: defaultLanguage.code
            Language.values().firstOrNull { it.code == code } ?: defaultLanguage
        }.getOrNull()
        val language = savedLanguage ?: languagePreference.defaultValue

        // The preload key is fixed and the two-floor mode is always on, while start-reload follows
        // its own remote flag.
        return AdLoadConfig(
            adUnitId = adUnitId,
            layoutIndex = adUnitList.indexFor(language),
            priceKey = null,
            isAds2Floor = true,
            preloadKey = "PRELOAD_KEY_NATIVE_LFO1",
            isStartReload = RemoteFlags.isEnabled(Lfo1StartReloadKey)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures inside runCatching are swallowed, so a failed split install does not affect the
        // rest of onCreate, and lifecycleScope cancels the work when the activity is destroyed.
        lifecycleScope.launch {
            kotlin.runCatching {
                LanguageSplitLoader.onReady {
                    val languageCodes = mutableListOf<String>()
                    // Every language code in the SDK list is installed, not only the saved one.
                    FirstOpenSdk.getConfig().languageList.languageList.forEach {
                        languageCodes.add(it.languageCode)
                    }
                    val savedLanguageCode = LanguagePreference.getLanguage()

                    LanguageSplitInstaller.invoke(languageCodes, savedLanguageCode, applicationContext)
                }

            }
        }
        if (RemoteFlags.isEnabled(Lfo2EnabledKey)) {
            lifecycleScope.launch {
                kotlin.runCatching {
                    LanguageSplitLoader.onReady {
                        LanguageSplitInstaller.addSplit(
                            LanguageSplitInstaller.LFO_TWO_CONFIG_SPLIT,
                            applicationContext
                        )

                    }
                }
            }
        }

        // The two branches exclude each other: with template 2 onboarding this screen preloads
        // nothing and only sets the total ad count when that flag is on.
        if (RemoteFlags.isEnabled(Template2OnboardingKey)) {
            if (RemoteFlags.isEnabled(Template2AdCountKey)) {
                (FirstOpenSdk.getConfig() as VslTemplate2Config).setTotalAdCount()
            }
        } else {
            if (RemoteFlags.isEnabled(
                    PreloadOnboardingNativeKey
                )
            ) {
                // Only the first onboarding screen's units are preloaded, under slot 0, the same
                // key form the onboarding pager builds for its first page; with no ids a null
                // config is passed.
                val adUnitList = FirstOpenSdk.getConfig().onboardingConfig.screens[0].adUnits
                val adConfig = if (adUnitList.adUnitIds.isEmpty()) null
                else AdLoadConfigs.create(0, AdSlots.onboardingPreloadKey(0), adUnitList.adUnitIds)
                NativeAdManager.getInstance().preloadNativeAd(this, adConfig)
            }
            if (RemoteFlags.isEnabled(PreloadOnboardingFullScreenKey)) NativeAdManager.getInstance().preloadNativeAd(
                this, AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }

    override fun logCompleteEvents() {
        FirebaseHolder.analytics?.logEvent("complete_lfo1", null)
        FirebaseHolder.analytics?.logEvent("complete_lfo_flow", null)
    }

    /**
     * Without Lfo2 this override does nothing.
     */
    override fun onLanguageSelected(language: LanguageModel) {
        if (RemoteFlags.isEnabled(Lfo2EnabledKey)) {
            FirebaseHolder.analytics?.logEvent("complete_lfo1", null)
            finishWithNextActivity(VslTemplate2Language2Activity::class.java)
        }
    }
}
