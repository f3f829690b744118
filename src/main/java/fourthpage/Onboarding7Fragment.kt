/*
 * An onboarding page with all of OnboardingFragment's behaviour, adding nothing.
 */
package fourthpage

import firstpage.OnboardingFragment

class Onboarding7Fragment : OnboardingFragment()
