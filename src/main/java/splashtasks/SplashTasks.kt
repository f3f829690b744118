/*
 * Coroutine tasks the splash runs to preload ads. One starts the splash's own preloads and decides
 * the interstitial; the other two each preload the first native of flow A or flow B. Atomic flags
 * on the activity make the preload start and the interstitial decision happen once each.
 */
package splashtasks

import android.view.ViewGroup
import basesplash.BaseSplashActivity
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.SplashActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import featureflags.FeatureFlagsHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import nativecache.NativeCache

/**
 * The splash's preloads, once: the full-screen native, the splash native (shown at the bottom) and the splash
 * interstitial, shown when it loads within [INTER_TIMEOUT_MS] of the splash's creation.
 */
class StartPreloadRoutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.preloadStarted.compareAndSet(false, true)) return
        FeatureFlagsHolder.instance.load()
        NativeCache.preload(activity, BaseSplashActivity.FULL_SCREEN_NATIVE)
        NativeCache.preload(activity, SPLASH_NATIVE)
        // Showing runs in its own coroutine, so waiting for the splash native does not hold up the
        // interstitial load below.
        scope.launch { NativeCache.showPreloaded(activity.findViewById<ViewGroup>(R.id.nativeAdView), listOf(SPLASH_NATIVE)) }
        // The wait is counted from the activity's creation, not from here. Created 3000 ms ago
        // gives 10000 - 3000 = 7000 ms left; at or past 10 s no time is left and ad is null.
        val timeLeft = INTER_TIMEOUT_MS - (System.currentTimeMillis() - activity.createdAt)
        val ad = withTimeoutOrNull(timeLeft) {
            suspendCancellableCoroutine { done ->
                InterstitialAd.load(activity, "inter_splash", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) = done.resume(ad)
                    override fun onAdFailedToLoad(error: LoadAdError) = done.resume(null)
                })
            }
        }
        // showInterSplash also receives null after a failure or a timeout, but only when no other
        // path has claimed interAdHandled first.
        if (activity.interAdHandled.compareAndSet(false, true)) activity.showInterSplash(ad)
    }

    companion object {
        const val SPLASH_NATIVE = "PRELOAD_KEY_NATIVE_SPLASH"
        const val INTER_TIMEOUT_MS = 10_000L
    }
}

/** Flow A: the first language screen's native. */
class NativeLfoPreloadRoutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NativeCache.preload(activity, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
}

/** Flow B: onboarding page 1's native. */
class OnboardingPreloadRoutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NativeCache.preload(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
}
