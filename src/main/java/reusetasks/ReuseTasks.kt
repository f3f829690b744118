package reusetasks

import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import kotlinx.coroutines.CoroutineScope
import screencallbacks.ScreenCallbacks

/** Shows the full-screen native preloaded for onboarding once more; without one the screen is done. */
class ReuseObserveRoutine(private val activity: VslNativeFullScrReuseActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScreenCallbacks.showFullScreenNative(
        activity, listOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"),
    )
}

/** The reuse screen is done (0): it finishes the flow. */
class ReuseCallback(private val activity: VslNativeFullScrReuseActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) activity.finishFlow()
    }
}
