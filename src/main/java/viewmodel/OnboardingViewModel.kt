package viewmodel

/** The onboarding SDK's name for the app's onboarding view model. */
typealias OnboardingViewModel = com.cyradex.aiassistant.ui.onboarding.OnboardingViewModel
