package onboarding

import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage
import kotlinx.coroutines.CoroutineScope

/** Checks the language stored from an earlier pick on the language page; without one, the list's own pick stays. */
class ChooseLanguageLoader(
    private val fragment: OnboardingChooseLanguage,
    private val items: List<LanguageItem>,
    private val adapter: LanguageAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = fragment.preferences.getLanguageCode() ?: return
        if (items.any { it.code == code }) adapter.select(code)
    }
}
