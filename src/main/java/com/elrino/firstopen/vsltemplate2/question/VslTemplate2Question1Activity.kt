/*
 * Question 1 screen of template 2: it gives the base question screen its native ad config and
 * views, and on create it preloads ads for what comes next. When PreloadQuestion2Native is on,
 * only question 2's native is preloaded. Otherwise, when PreloadOnboardingAds is on, the
 * full-screen onboarding native and the first onboarding page's native are each preloaded under
 * their own flag.
 */
package com.elrino.firstopen.vsltemplate2.question

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import admanager.NativeAdManager
import ads.preloadNativeAd
import adslot.AdSlots
import android.os.Bundle
import android.widget.FrameLayout
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.facebook.shimmer.ShimmerFrameLayout
import firstopensdk.FirstOpenSdk
import questionbase.BaseQuestionActivity
import remoteconfig.RemoteFlags
import vsl2remote.PreloadFirstOnboardingNative
import vsl2remote.PreloadObFullScreenNative
import vsl2remote.PreloadOnboardingAds
import vsl2remote.PreloadQuestion2Native

class VslTemplate2Question1Activity : BaseQuestionActivity() {
    override fun getAdUnitConfig(): AdLoadConfig? {
        // The cast throws ClassCastException when the SDK config is not a VslTemplate2Config.
        return (FirstOpenSdk.getConfig() as VslTemplate2Config).question1AdConfig
    }

    override fun getShimmerContainer(): ShimmerFrameLayout? {
        return findViewByName<ShimmerFrameLayout>(
            viewId = R.id.shimmer_container_native,
            idName = "shimmer_container_native"
        )
    }

    override fun getNativeAdContainer(): FrameLayout? {
        return findViewById(R.id.frAds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, with PreloadQuestion2Native off, PreloadOnboardingAds on and only
        // PreloadFirstOnboardingNative on, just the first onboarding page's ad is preloaded.
        if (!RemoteFlags.isEnabled(PreloadQuestion2Native)) {
            if (RemoteFlags.isEnabled(PreloadOnboardingAds)) {
                if (RemoteFlags.isEnabled(PreloadObFullScreenNative)) {
                    NativeAdManager.getInstance().preloadNativeAd(
                        this,
                        AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                    )
                }
                if (RemoteFlags.isEnabled(PreloadFirstOnboardingNative)) {
                    // ad of the first onboarding page, if it has any ad unit
                    val adUnits = FirstOpenSdk.getConfig().onboardingConfig.screens[0].adUnits
                    // With no ad unit ids the config is null, and preloadNativeAd below is still
                    // called with that null.
                    val adConfig = if (adUnits.adUnitIds.isNotEmpty()) {
                        AdLoadConfigs.create(
                            0,
                            AdSlots.onboardingPreloadKey(0),
                            adUnits.adUnitIds
                        )
                    } else {
                        null
                    }
                    NativeAdManager.getInstance().preloadNativeAd(this, adConfig)
                }
            }
            // Returning here means the question 2 preload below runs only when its flag is on.
            return
        }
        NativeAdManager.getInstance().preloadNativeAd(
            this,
            (FirstOpenSdk.getConfig() as VslTemplate2Config).question2AdConfig
        )
    }
}
