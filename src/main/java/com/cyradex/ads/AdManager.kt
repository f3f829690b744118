/*
 * Thin injectable wrapper around AdMob: it forwards initialization and interstitial or native
 * loads, and hands back AdMob's StateFlows so callers can watch for loaded ads.
 */
package com.cyradex.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.cyradex.ads.admob.AdMob
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AdManager @Inject constructor(private val adMob: AdMob) {

    fun initializeAds() {
        adMob.initialize()
    }

    fun getLoadedInterstitialAd(): StateFlow<InterstitialAd?> = adMob.interstitialAd

    /**
     * Starts the native load before returning the shared flow, so callers collect the ad as it
     * arrives.
     */
    fun getLoadedNativeAd(adUnit: String): StateFlow<NativeAd?> {
        adMob.loadNativeAd(adUnit)
        return adMob.nativeAd
    }

    fun loadAd(adUnit: String) {
        adMob.loadInterstitialAd(adUnit)
    }
}
