package appcomponents

import com.cyradex.aiassistant.SplashActivity
import kotlinx.coroutines.CoroutineScope
import purchase.PurchaseManager

/** The splash's first step: premium users go straight on, others get the splash ads and preloads. */
class SplashCreateRoutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseManager.getInstance().refresh(activity)
        if (SplashActivity.checkPurchaseState(activity)) activity.leaveSplash() else activity.startPreload()
    }
}
