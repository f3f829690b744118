package onboardingpage

import onboardingitem.OnboardingItem

/** An onboarding page under templates 1 and 2's names. */
typealias PageItem = OnboardingItem
typealias OnboardingPageItem = OnboardingItem
