/*
 * Moves the splash on at most once, because the compare-and-set on the shared flag lets only the
 * first call navigate.
 */
package splashcallbacks

import com.cyradex.aiassistant.SplashActivity

/** The splash moving on, once (1). */
class SplashResultCallback(private val activity: SplashActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        if (activity.navigationHandled.compareAndSet(false, true)) activity.navigateNext()
    }
}
