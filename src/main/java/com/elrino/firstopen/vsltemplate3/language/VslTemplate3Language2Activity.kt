/*
 * Picks the native ad config for the second language screen of template 3 and logs its completion
 * events. Selection checks the LFO2 keys in the same order as the first screen. The fallback
 * differs: the lfo2AllPrice config supplies the default ad unit id and layout index, where the
 * first screen uses its last ad unit id and an open-count layout.
 */
package com.elrino.firstopen.vsltemplate3.language

import adconfig.AdLoadConfig
import admanager.NativeAdManager
import ads.AdUnitId.AdUnitIdPair
import ads.AdUnitId.AdUnitIdSingle
import analytics.FirebaseHolder
import languagebase.BaseFirstOpenActivity
import languagemodel.LanguageItem
import nativeconfig.NativeAdConfigs
import preload.PreloadCache
import remoteconfig.RemoteFlags
import vsl3remote.Lfo2Collapsible
import vsl3remote.Lfo2Diamond
import vsl3remote.Lfo2Gold
import vsl3remote.Lfo2MediumRec

/**
 * Reached from the first language screen when Lfo2Enabled is on. It follows the same native
 * config selection, using LFO2 flags and keys.
 */
class VslTemplate3Language2Activity : BaseFirstOpenActivity<LanguageItem>(3) {
    override fun getNativeAdConfig(): AdLoadConfig? {
        // With none of the four LFO2 flags on, this screen gets no native config.
        val hasNative = RemoteFlags.isEnabled(Lfo2Diamond) || RemoteFlags.isEnabled(Lfo2Collapsible) ||
                RemoteFlags.isEnabled(Lfo2MediumRec) || RemoteFlags.isEnabled(Lfo2Gold)
        if (!hasNative) {
            return null
        }
        // The first match wins, with PreloadCache before NativeAdManager and the plain key before
        // _1 and _2.
        val floorConfig: AdLoadConfig? = when {
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeAdConfigs.lfo2TwoFloor()
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeAdConfigs.lfo2TwoFloor1()
            PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeAdConfigs.lfo2TwoFloor2()
            NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeAdConfigs.lfo2TwoFloor()
            NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeAdConfigs.lfo2TwoFloor1()
            NativeAdManager.getInstance().hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeAdConfigs.lfo2TwoFloor2()
            else -> null
        }
        val allPriceConfig = NativeAdConfigs.lfo2AllPrice()
        var adUnitId = allPriceConfig.adUnitId
        if (floorConfig != null) {
            // Under Lfo2Gold the floor id is paired with the all-price id; both casts throw
            // ClassCastException unless each id is an AdUnitIdSingle.
            adUnitId = if (RemoteFlags.isEnabled(Lfo2Gold)) {
                AdUnitIdPair(
                    (floorConfig.adUnitId as AdUnitIdSingle).id,
                    (adUnitId as AdUnitIdSingle).id
                )
            } else {
                floorConfig.adUnitId
            }
        } else if (RemoteFlags.isEnabled(Lfo2Diamond) || RemoteFlags.isEnabled(Lfo2Collapsible) ||
            RemoteFlags.isEnabled(Lfo2MediumRec)
        ) {
            // Without a preloaded floor, Diamond, Collapsible or MediumRec pair the lfo2TwoFloor
            // id with the all-price id, while Gold alone keeps the all-price id as it is.
            adUnitId = AdUnitIdPair(
                (NativeAdConfigs.lfo2TwoFloor().adUnitId as AdUnitIdSingle).id,
                (adUnitId as AdUnitIdSingle).id
            )
        }
        // For example, a hit on PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1 takes both the key and the layout
        // index from lfo2TwoFloor1(); with no hit, the all-price key and layout are used.
        val preloadKey = floorConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"
        val layoutIndex = floorConfig?.layoutIndex ?: allPriceConfig.layoutIndex
        val isAds2Floor = RemoteFlags.isEnabled(Lfo2Diamond) || RemoteFlags.isEnabled(Lfo2Collapsible) ||
                RemoteFlags.isEnabled(Lfo2MediumRec) || RemoteFlags.isEnabled(Lfo2Gold)
        return AdLoadConfig(adUnitId, layoutIndex, preloadKey, isAds2Floor)
    }

    override fun logCompleteEvents() {
        FirebaseHolder.analytics?.logEvent(
            "complete_lfo2",
            null
        )
        FirebaseHolder.analytics?.logEvent(
            "complete_lfo_flow",
            null
        )
    }
}
