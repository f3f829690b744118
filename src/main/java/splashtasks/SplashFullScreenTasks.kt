/*
 * Drives the splash's full-screen native screen in three parts: one shows the preloaded ad, one
 * reveals skip after a delay, and one leaves for the next screen.
 */
package splashtasks

import android.view.View
import android.widget.TextView
import basesplash.BaseSplashActivity
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import launcher.LaunchRouter
import screencallbacks.ScreenCallbacks

/** Shows the preloaded full-screen native; without one the screen is done. */
class SplashObserveRoutine(private val activity: VslNativeSplashFullScrActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ScreenCallbacks.showFullScreenNative(activity, listOf(BaseSplashActivity.FULL_SCREEN_NATIVE))
}

/** Offers skip after [SKIP_DELAY_MS]. */
class SplashSkipRoutine(private val activity: VslNativeSplashFullScrActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the delay, skip stays hidden.
        delay(SKIP_DELAY_MS)
        activity.findViewById<TextView>(R.id.layout_ad_fullscreen_skip).visibility = View.VISIBLE
    }

    companion object {
        const val SKIP_DELAY_MS = 1500L
    }
}

/** Leaves the full-screen native for the splash's next screen (0). */
class SplashCallback(private val activity: VslNativeSplashFullScrActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) return
        // A pending splash callback in LaunchRouter takes over; only when there is none does the
        // router launch the next screen with this intent's extras. Either way this screen
        // finishes, and a call made while it is finishing does nothing.
        LaunchRouter.instance.splashCallback?.invoke() ?: LaunchRouter.instance.launch(activity, activity.intent.extras)
        activity.finish()
    }
}
