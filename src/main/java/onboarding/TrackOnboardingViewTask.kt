package onboarding

import androidx.lifecycle.ViewModelProvider
import com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingParentFragmentV2
import kotlinx.coroutines.CoroutineScope

/** Reports the onboarding shown, by its base screen name (its pages report their own). */
class TrackOnboardingViewTask(private val fragment: OnboardingParentFragmentV2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ViewModelProvider(fragment)[OnboardingViewModel::class.java].trackOnboardingView()
}
