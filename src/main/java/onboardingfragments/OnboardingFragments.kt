package onboardingfragments

/** Templates 1 and 2's onboarding pages: one with texts and a native, and one full-screen native. */
typealias OnboardingContentFragment = firstpage.OnboardingFragment
typealias OnboardingAdFragment = thirdpage.Onboarding5Fragment
