/*
 * Builds the native ad configuration for the second language screen, or returns null when all four
 * related remote flags are off. Otherwise it picks the first available preloaded slot, checking
 * the cache for all three keys before the ad manager's preload state. It then combines that slot's
 * unit with the all-price unit according to the merged-floor and two-floor flags.
 * logCompleteEvents logs this step and the whole flow.
 */
package com.elrino.firstopen.vsltemplate1.language

import adconfig.AdLoadConfig
import ads.AdUnitId
import languagebase.BaseFirstOpenActivity
import firstopenconfig.Lfo2MergedFloorKey
import firstopenconfig.Lfo2TwoFloor1Key
import firstopenconfig.Lfo2TwoFloor2Key
import firstopenconfig.Lfo2TwoFloorKey
import languagemodel.LanguageItem
import admanager.NativeAdManager
import analytics.FirebaseHolder
import nativeconfig.NativeAdConfigs
import preload.PreloadCache
import remoteconfig.RemoteFlags

class VslFOLanguage2Activity : BaseFirstOpenActivity<LanguageItem>(1) {

    override fun getNativeAdConfig(): AdLoadConfig? {
        val isTwoFloor = RemoteFlags.isEnabled(Lfo2TwoFloorKey)
        val isLfo2Enabled =
            isTwoFloor || RemoteFlags.isEnabled(Lfo2TwoFloor1Key) ||
                    RemoteFlags.isEnabled(Lfo2TwoFloor2Key) || RemoteFlags.isEnabled(Lfo2MergedFloorKey)
        var configAd: AdLoadConfig? = null
        if (isLfo2Enabled) {
            // All three slot keys are tried through PreloadCache before any NativeAdManager
            // preload check, so the priority order is 2FLOOR, then _1, then _2.
            if (PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                configAd = NativeAdConfigs.lfo2TwoFloor()
            } else if (PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                configAd = NativeAdConfigs.lfo2TwoFloor1()
            } else if (PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")) {
                configAd = NativeAdConfigs.lfo2TwoFloor2()
            } else if (
                NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            ) {
                configAd = NativeAdConfigs.lfo2TwoFloor()
            } else if (
                NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
            ) {
                configAd = NativeAdConfigs.lfo2TwoFloor1()
            } else if (
                NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            ) {
                configAd = NativeAdConfigs.lfo2TwoFloor2()
            }

            // The all-price ids supply the fallback unit and layout when no slot was found.
            val ids = NativeAdConfigs.lfo2AllPrice()
            var adUnitId: AdUnitId = ids.adUnitId
            if (configAd != null) {
                // With merged floor on, the slot's unit comes first and the all-price unit second.
                // Both must be single ids for these casts.
                adUnitId = if (RemoteFlags.isEnabled(Lfo2MergedFloorKey)) {
                    AdUnitId.AdUnitIdPair(
                        (configAd.adUnitId as AdUnitId.AdUnitIdSingle).id,
                        (adUnitId as AdUnitId.AdUnitIdSingle).id
                    )
                } else {
                    configAd.adUnitId
                }
            } else if (RemoteFlags.isEnabled(Lfo2TwoFloorKey) ||
                RemoteFlags.isEnabled(Lfo2TwoFloor1Key) ||
                RemoteFlags.isEnabled(Lfo2TwoFloor2Key)
            ) {
                adUnitId = AdUnitId.AdUnitIdPair(
                    (NativeAdConfigs.lfo2TwoFloor().adUnitId as AdUnitId.AdUnitIdSingle).id,
                    (adUnitId as AdUnitId.AdUnitIdSingle).id
                )
            }
            // For example, a found _1 slot supplies its own preload key and layout, while no slot
            // gives the all-price key and the all-price layout.
            val preloadKey = configAd?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
            val layoutIndex = if (configAd != null) configAd.layoutIndex else ids.layoutIndex
            // These are the same four flags that set isLfo2Enabled, read again.
            val isUseLoadFirstAd = RemoteFlags.isEnabled(Lfo2TwoFloorKey) ||
                    RemoteFlags.isEnabled(Lfo2TwoFloor1Key) ||
                    RemoteFlags.isEnabled(Lfo2TwoFloor2Key) ||
                    RemoteFlags.isEnabled(Lfo2MergedFloorKey)
            configAd = AdLoadConfig(adUnitId, layoutIndex, preloadKey, isUseLoadFirstAd)
        }
        return configAd
    }

    override fun logCompleteEvents() {
        FirebaseHolder.analytics?.logEvent("complete_lfo2", null)
        FirebaseHolder.analytics?.logEvent("complete_lfo_flow", null)
    }
}
