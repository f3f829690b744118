/*
 * Picks the native ad config for the second language screen of template 2 and logs completion. No
 * config is returned unless at least one of the four Lfo2 flags is on. Otherwise a two-floor
 * config is chosen, preferring one whose preload key already holds a cached ad over one still
 * preloading. Its unit id is then combined with the all-price default depending on the packet
 * flag.
 */
package com.elrino.firstopen.vsltemplate2.language

import adconfig.AdLoadConfig
import adloader.AdLoader
import ads.AdUnitId
import analytics.FirebaseHolder
import languagebase.BaseFirstOpenActivity
import languagemodel.LanguageModel
import nativeconfig.NativeAdConfigs
import preload.PreloadCache
import remoteconfig.RemoteFlags
import remotekeys.Lfo2TwoFloor1Key
import remotekeys.Lfo2TwoFloor2Key
import remotekeys.Lfo2TwoFloorKey
import remotekeys.Lfo2TwoPacketKey

class VslTemplate2Language2Activity : BaseFirstOpenActivity<LanguageModel>(2) {

    override fun getNativeAdConfig(): AdLoadConfig? {
        val isTwoFloor = RemoteFlags.isEnabled(Lfo2TwoFloorKey)
        val hasLfo2Native =
            isTwoFloor || RemoteFlags.isEnabled(Lfo2TwoFloor1Key) || RemoteFlags.isEnabled(
                Lfo2TwoFloor2Key
            ) || RemoteFlags.isEnabled(Lfo2TwoPacketKey)
        if (!hasLfo2Native) return null

        // Cached ads win over in-flight preloads, and within each group the plain key comes before
        // _1 and _2; if only _2 is cached while the plain key is still preloading, lfo2TwoFloor2
        // is chosen.
        var adConfig = when {
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeAdConfigs.lfo2TwoFloor()
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeAdConfigs.lfo2TwoFloor1()
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeAdConfigs.lfo2TwoFloor2()
            AdLoader.isPreloading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeAdConfigs.lfo2TwoFloor()
            AdLoader.isPreloading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeAdConfigs.lfo2TwoFloor1()
            AdLoader.isPreloading("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeAdConfigs.lfo2TwoFloor2()
            else -> null
        }

        val defaultConfig = NativeAdConfigs.lfo2AllPrice()
        var unitId = defaultConfig.adUnitId

        // With the packet flag, the chosen id and the all-price id form a pair, chosen id first.
        // With no chosen config but a floor flag on, lfo2TwoFloor's id is paired with the
        // all-price id, and under the packet flag alone the all-price id stays. Every id here is
        // read as a single id.
        if (adConfig != null) {
            if (RemoteFlags.isEnabled(
                    Lfo2TwoPacketKey
                )
            ) unitId = AdUnitId.AdUnitIdPair(
                (adConfig.adUnitId as AdUnitId.AdUnitIdSingle).id,
                (unitId as AdUnitId.AdUnitIdSingle).id
            )
            else unitId = adConfig.adUnitId
        } else {
            //Chỗ này cần dự phòng
            if (RemoteFlags.isEnabled(Lfo2TwoFloorKey) || RemoteFlags.isEnabled(
                    Lfo2TwoFloor1Key
                ) || RemoteFlags.isEnabled(
                    Lfo2TwoFloor2Key
                )
            ) unitId =
                AdUnitId.AdUnitIdPair(
                    (NativeAdConfigs.lfo2TwoFloor().adUnitId as AdUnitId.AdUnitIdSingle).id,
                    (unitId as AdUnitId.AdUnitIdSingle).id
                )
        }
        // Without a chosen config the all-price preload key is used.
        val priceKey = adConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"

        // The last argument repeats the four-flag check that gated the method, so it is true as
        // long as the flags have not changed between reads.
        return AdLoadConfig(
            unitId,
            adConfig?.layoutIndex ?: defaultConfig.layoutIndex,
            priceKey,
            RemoteFlags.isEnabled(Lfo2TwoFloorKey) || RemoteFlags.isEnabled(Lfo2TwoFloor1Key) ||
                RemoteFlags.isEnabled(Lfo2TwoFloor2Key) || RemoteFlags.isEnabled(Lfo2TwoPacketKey)
        )
    }


    /**
     * complete_lfo_flow is logged here as well as on the first screen.
     */
    override fun logCompleteEvents() {
        FirebaseHolder.analytics?.logEvent("complete_lfo2", null)
        FirebaseHolder.analytics?.logEvent("complete_lfo_flow", null)
    }


}
