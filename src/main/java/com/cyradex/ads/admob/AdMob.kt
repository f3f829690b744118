/*
 * Callers start the SDK with initialize, then request ads by unit id. Results arrive later through
 * the load callbacks and are published in the two state flows for observers. A failed interstitial
 * load clears the interstitial flow, but a failed native load leaves the native flow as it was.
 */
package com.cyradex.ads.admob

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/** Loads Google Mobile Ads; each flow holds the last ad loaded, or null. An interstitial is taken back once shown. */
class AdMob @Inject constructor(@ApplicationContext private val context: Context) {
    private val loadedInterstitialAd = MutableStateFlow<InterstitialAd?>(null)
    private val loadedNativeAd = MutableStateFlow<NativeAd?>(null)
    /**
     * These are read-only views, so only this class's callbacks change the values.
     */
    val interstitialAd: StateFlow<InterstitialAd?> get() = loadedInterstitialAd
    val nativeAd: StateFlow<NativeAd?> get() = loadedNativeAd

    fun initialize() {
        MobileAds.initialize(context)
    }

    fun loadInterstitialAd(adUnit: String) {
        InterstitialAd.load(context, adUnit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The callback is attached before the ad is published, so it covers whichever
                // collector shows the ad. Showing the ad clears the flow, which stops a shown
                // interstitial from being offered again.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        loadedInterstitialAd.value = null
                    }
                }
                loadedInterstitialAd.value = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.w("interstitial not loaded: $error")
                // A failure also clears any interstitial from an earlier load, so observers see
                // null after the latest load fails.
                loadedInterstitialAd.value = null
            }
        })
    }

    fun loadNativeAd(adUnit: String) {
        NativeAd.load(context, adUnit, AdRequest.Builder().build(), object : AdLoadCallback<NativeAd>() {
            override fun onAdLoaded(ad: NativeAd) {
                // There is no failure override, so a failed load keeps whatever native the flow
                // held before, null included.
                loadedNativeAd.value = ad
            }
        })
    }
}
