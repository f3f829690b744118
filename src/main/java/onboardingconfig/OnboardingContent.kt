package onboardingconfig

import java.io.Serializable

/** A page's texts (string resources) and the ad units of its native (two: high floor, then all prices). */
data class PageContent(val title: Int, val description: Int, val adFlags: List<String>) : Serializable

/** An onboarding page with texts and a native ad. */
data class OnboardingContent(val content: PageContent) : Serializable

/** An onboarding page that is one full-screen native, kept under [preloadKey]. */
data class OnboardingAdFullScreen(val preloadKey: String) : Serializable
