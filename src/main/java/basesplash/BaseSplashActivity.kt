package basesplash

import android.content.Intent
import baseactivity.BaseLayoutActivity
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import launcher.LaunchRouter
import preload.PreloadFlagStore
import purchase.PurchaseManager

/**
 * The splash: it shows the splash interstitial, then the full-screen native when one is preloaded, then moves on
 * (through the splash callback, else [navigateNext]).
 */
abstract class BaseSplashActivity : BaseLayoutActivity() {
    abstract fun onInterSplashShown()
    abstract fun onInterSplashCompleted()
    abstract fun navigateNext()

    /** Shows [ad] and leaves the splash when it is closed; without one, leaves at once. */
    fun showInterSplash(ad: InterstitialAd?) {
        if (ad == null) return leaveSplash()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = onInterSplashShown()
            override fun onAdDismissedFullScreenContent() {
                onInterSplashCompleted()
                leaveSplash()
            }
        }
        ad.show(this)
    }

    fun leaveSplash() {
        if (!PurchaseManager.getInstance().isPremium && PreloadFlagStore.hasKey(FULL_SCREEN_NATIVE)) {
            startActivity(Intent(this, VslNativeSplashFullScrActivity::class.java))
        } else {
            LaunchRouter.instance.splashCallback?.invoke() ?: navigateNext()
        }
    }

    companion object {
        /** The full-screen native of the first-open flow: after the splash, in onboarding, and after it. */
        const val FULL_SCREEN_NATIVE = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
    }
}
