/*
 * First language screen of template 3: on create it starts native preloads for later screens.
 * getNativeAdConfig picks this screen's native config from the LFO1 remote flags and from what is
 * already preloaded. A language selection moves on to the second language screen only under
 * Lfo2Enabled. Each preload runs either in a lifecycleScope coroutine or as a direct
 * NativeAdManager call, gated by its own flag or by the absence of onboarding preloads.
 */
package com.elrino.firstopen.vsltemplate3.language

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import admanager.NativeAdManager
import ads.AdUnitId
import ads.AdUnitId.AdUnitIdPair
import ads.AdUnitId.AdUnitIdSingle
import ads.preloadNativeAd
import analytics.FirebaseHolder
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import languagebase.BaseFirstOpenActivity
import languagemodel.LanguageItem
import languagepreload.preloadLanguage2NativeAd
import languagepreload.preloadLanguageNativeAd
import languagepreload.preloadOnboardingNativeAd
import nativeconfig.NativeAdConfigs
import preload.PreloadCache
import remoteconfig.RemoteFlags
import template3sdk.Template3Sdk
import vsl3remote.Lfo1Collapsible
import vsl3remote.Lfo1Diamond
import vsl3remote.Lfo1Gold
import vsl3remote.Lfo1MediumRec
import vsl3remote.Lfo2Enabled
import vsl3remote.ObFullScreenAd1
import vsl3remote.ObFullScreenAd2
import vsl3remote.ObFullScreenPreload

class VslTemplate3Language1Activity : BaseFirstOpenActivity<LanguageItem>(3) {
    override fun onLanguageSelected(language: LanguageItem) {
        // Selection moves on to the second language screen only when Lfo2Enabled is on.
        // Otherwise nothing happens here.
        if (RemoteFlags.isEnabled(Lfo2Enabled)) {
            FirebaseHolder.analytics?.logEvent("complete_lfo1", null)
            openActivity(VslTemplate3Language2Activity::class.java)
        }
    }

    override fun logCompleteEvents() {
        FirebaseHolder.analytics?.logEvent("complete_lfo1", null)
        FirebaseHolder.analytics?.logEvent("complete_lfo_flow", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Coroutines in lifecycleScope are cancelled when the activity is destroyed, so a preload
        // still running at that point stops.
        lifecycleScope.launch {
            preloadLanguageNativeAd(this@VslTemplate3Language1Activity)
        }
        if (RemoteFlags.isEnabled(Lfo2Enabled)) {
            lifecycleScope.launch {
                preloadLanguage2NativeAd(this@VslTemplate3Language1Activity)
            }
        }
        // preload the onboarding native only when none of its floors is preloaded yet
        if (NativeAdManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR").isEmpty()
            && NativeAdManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1").isEmpty()
            && NativeAdManager.getInstance().getPreloadedAds("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2").isEmpty()
        ) {
            // This preload alone runs on the IO dispatcher; the other launches use the scope's
            // default main dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                preloadOnboardingNativeAd(this@VslTemplate3Language1Activity)
            }
        }
        if (RemoteFlags.isEnabled(ObFullScreenPreload)) {
            NativeAdManager.getInstance().preloadNativeAd(
                this,
                AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
        // The onboarding full-screen config is preloaded only when both full-screen flags are on.
        if (RemoteFlags.isEnabled(ObFullScreenAd1) && RemoteFlags.isEnabled(ObFullScreenAd2)) {
            NativeAdManager.getInstance().preloadNativeAd(
                this,
                (Template3Sdk.getConfig() as VslTemplate3Config).onboardingFullScreenAdConfig
            )
        }
    }

    override fun getNativeAdConfig(): AdLoadConfig? {
        // With none of the four LFO1 flags on, this screen gets no native config.
        val hasNative = RemoteFlags.isEnabled(Lfo1Diamond) || RemoteFlags.isEnabled(Lfo1Collapsible) ||
                RemoteFlags.isEnabled(Lfo1MediumRec) || RemoteFlags.isEnabled(Lfo1Gold)
        if (!hasNative) {
            return null
        }
        // The first match wins: PreloadCache is checked before NativeAdManager, and within each
        // the plain key comes before _1 and _2. With nothing preloaded, floorConfig is null.
        val floorConfig: AdLoadConfig? = when {
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeAdConfigs.lfo1TwoFloor()
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeAdConfigs.lfo1TwoFloor1()
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeAdConfigs.lfo1TwoFloor2()
            NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeAdConfigs.lfo1TwoFloor()
            NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeAdConfigs.lfo1TwoFloor1()
            NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeAdConfigs.lfo1TwoFloor2()
            else -> null
        }
        val adUnits = Template3Sdk.getConfig().languageConfig.nativeAdUnits
        // last() throws NoSuchElementException when the language config has no ad unit ids.
        val lastAdUnitId = adUnits.adUnitIds.last()
        var adUnitId: AdUnitId = AdUnitIdSingle(lastAdUnitId)
        // This layout is used only when no floor config matched; otherwise the floor config's
        // layout index wins.
        val layoutIndex = adUnits.layoutIndexFor(RemoteFlags.openCount())
        if (floorConfig != null) {
            // Under Lfo1Gold the preloaded floor id is paired with the last ad unit id, and the
            // cast throws ClassCastException if the floor config's id is not an AdUnitIdSingle.
            adUnitId = if (RemoteFlags.isEnabled(Lfo1Gold)) {
                AdUnitIdPair(
                    (floorConfig.adUnitId as AdUnitIdSingle).id,
                    (adUnitId as AdUnitIdSingle).id
                )
            } else {
                floorConfig.adUnitId
            }
        } else if (RemoteFlags.isEnabled(Lfo1Diamond) || RemoteFlags.isEnabled(Lfo1Collapsible) ||
            RemoteFlags.isEnabled(Lfo1MediumRec)
        ) {
            // With nothing preloaded, Diamond, Collapsible or MediumRec pair the lfo1TwoFloor id
            // with the last ad unit id, while Gold alone keeps the single last id. For example,
            // only Lfo1Gold on and nothing preloaded gives AdUnitIdSingle(last id), key
            // PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE, the open-count layout index and isAds2Floor true.
            adUnitId = AdUnitIdPair(
                (NativeAdConfigs.lfo1TwoFloor().adUnitId as AdUnitIdSingle).id,
                (adUnitId as AdUnitIdSingle).id
            )
        }
        val preloadKey = floorConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"
        val adLayoutIndex = floorConfig?.layoutIndex ?: layoutIndex
        // This uses the same flag test as hasNative, but it reads the flags again instead of
        // reusing that result.
        val isAds2Floor = RemoteFlags.isEnabled(Lfo1Diamond) || RemoteFlags.isEnabled(Lfo1Collapsible) ||
                RemoteFlags.isEnabled(Lfo1MediumRec) || RemoteFlags.isEnabled(Lfo1Gold)
        return AdLoadConfig(adUnitId, adLayoutIndex, preloadKey, isAds2Floor)
    }
}
