/*
 * Configures the first language screen of the first-open flow. It picks native ad units and a
 * layout from remote flags and SDK config. On creation it starts the language load, plus optional
 * preloads for the second language screen and onboarding ads. When the second screen is enabled,
 * selecting a language logs completion of this step and moves on to it. logCompleteEvents logs
 * both this step and the whole flow.
 */
package com.elrino.firstopen.vsltemplate1.language

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import ads.AdUnitId
import ads.preloadNativeAd
import adslot.AdSlots
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import languagebase.BaseFirstOpenActivity
import firstopenconfig.LanguageLayoutKey
import firstopenconfig.LanguageMultiFloorKey
import firstopenconfig.Lfo1StartReloadKey
import firstopenconfig.Lfo2EnabledKey
import firstopenconfig.OnboardingFullScreenNativeKey
import firstopenconfig.OnboardingNativePreloadKey
import firstopensdk.FirstOpenSdk
import kotlinx.coroutines.launch
import languagemodel.LanguageItem
import languagetask.LanguageLoadTask
import languagetask.Lfo2PreloadTask
import admanager.NativeAdManager
import nativelayout.NativeLayoutType
import analytics.FirebaseHolder
import remoteconfig.RemoteFlags

class VslFOLanguage1Activity : BaseFirstOpenActivity<LanguageItem>(1) {
    override fun getNativeAdConfig(): AdLoadConfig? {
        val nativeAds = FirstOpenSdk.getConfig().languageConfig.nativeAdUnits
        // With the multi-floor flag on, every configured id is used. Otherwise only the id at
        // index 1 is used, so the list needs at least two entries.
        val adUnitIds: Array<String> = if (RemoteFlags.isEnabled(LanguageMultiFloorKey)) {
            nativeAds.adUnitIds.toTypedArray()
        } else {
            arrayOf(nativeAds.adUnitIds[1])
        }
        // Two ids become a pair and three become a triple. One id, or four or more, becomes a
        // single from index 0 only; for example, four ids keep just the first. An empty array
        // throws.
        val adUnitId: AdUnitId = when (adUnitIds.size) {
            0 -> throw Throwable("No ad unit id provided")
            2 -> AdUnitId.AdUnitIdPair(adUnitIds[0], adUnitIds[1])
            3 -> AdUnitId.AdUnitIdTriple(adUnitIds[0], adUnitIds[1], adUnitIds[2])
            else -> AdUnitId.AdUnitIdSingle(adUnitIds[0])
        }
        val layoutKey = LanguageLayoutKey
        // A blank or unknown stored value falls back to the key's default layout.
        val layoutType = runCatching {
            val prefs = RemoteFlags.getPreferences()
            val key = layoutKey.key
            var stored = prefs.getString(key, layoutKey.defaultValue.key)
            if (stored == null || stored.isBlank()) {
                stored = null
            }
            if (stored == null) {
                stored = layoutKey.defaultValue.key
            }
            NativeLayoutType.values().firstOrNull { it.key == stored } ?: layoutKey.defaultValue
        }.getOrNull()
        val layoutIndex = nativeAds.layoutIndexFor(layoutType ?: layoutKey.defaultValue)
        val isStartReload = RemoteFlags.isEnabled(Lfo1StartReloadKey)
        return AdLoadConfig(
            adUnitId,
            layoutIndex,
            null,
            true,
            "PRELOAD_KEY_NATIVE_LFO1",
            isStartReload,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language list loads in lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch(block = LanguageLoadTask(this))

        if (RemoteFlags.isEnabled(Lfo2EnabledKey)) {
            lifecycleScope.launch(block = Lfo2PreloadTask(this))
        }

        if (RemoteFlags.isEnabled(OnboardingNativePreloadKey)) {
            // screens[0] must exist when this flag is on.
            val onboardingAds = FirstOpenSdk.getConfig().onboardingConfig.screens[0].adUnits
            // An empty unit list passes a null config to preloadNativeAd.
            val preloadConfig = if (onboardingAds.adUnitIds.isNotEmpty()) {
                AdLoadConfigs.create(0, AdSlots.onboardingPreloadKey(0), onboardingAds.adUnitIds)
            } else {
                null
            }
            NativeAdManager.getInstance().preloadNativeAd(this, preloadConfig)
        }

        if (RemoteFlags.isEnabled(OnboardingFullScreenNativeKey)) {
            NativeAdManager.getInstance().preloadNativeAd(
                this,
                AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }

    override fun logCompleteEvents() {
        FirebaseHolder.analytics?.logEvent("complete_lfo1", null)
        FirebaseHolder.analytics?.logEvent("complete_lfo_flow", null)
    }

    /**
     * With the second screen disabled, selecting a language does nothing here.
     */
    override fun onLanguageSelected(language: LanguageItem) {
        if (RemoteFlags.isEnabled(Lfo2EnabledKey)) {
            FirebaseHolder.analytics?.logEvent("complete_lfo1", null)
            finishWithNextActivity(VslFOLanguage2Activity::class.java)
        }
    }
}
