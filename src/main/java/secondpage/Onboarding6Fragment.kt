/*
 * Adds nothing to OnboardingFragment; it only gives this page its own class.
 */
package secondpage

import firstpage.OnboardingFragment

class Onboarding6Fragment : OnboardingFragment()
