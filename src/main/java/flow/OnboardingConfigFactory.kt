/*
 * Builds the onboarding page list: three content pages, each with title and text strings and
 * native ad keys, and a full-screen native page in third place.
 */
package flow

import com.elrino.firstopen.R
import onboardingconfig.OnboardingAdFullScreen
import onboardingconfig.OnboardingContent
import onboardingconfig.OnboardingScreen
import onboardingconfig.PageContent

/** The onboarding pages (templates 1, 2 and 4), by position: content, content, full-screen native, content. */
class OnboardingConfig(val screens: List<OnboardingScreen>)

object OnboardingConfigFactory {
    /**
     * Each call builds a new list. Pages 2 and 4 list their 2-floor key before the plain one,
     * while page 1 has only native_ob1.
     */
    fun create() = OnboardingConfig(listOf(
        OnboardingContent(PageContent(R.string.onboarding_title_1, R.string.onboarding_text_1, listOf("native_ob1"))),
        OnboardingContent(PageContent(R.string.onboarding_title_2, R.string.onboarding_text_2, listOf("native_ob2_2floor", "native_ob2"))),
        OnboardingAdFullScreen("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"),
        OnboardingContent(PageContent(R.string.onboarding_title_4, R.string.onboarding_text_4, listOf("native_ob4_2floor", "native_ob4"))),
    ))
}
