package templatetwo

import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import onboardingconfig.OnboardingContent

/** Counts the natives of template 2's onboarding: one a content page. */
fun VslTemplate2Config.setTotalAdCount() {
    totalAdCount = onboardingConfig.screens.count { it is OnboardingContent }
}
