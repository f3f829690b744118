package onboardingconfig

import adconfig.NativeAdUnits
import adloading.AdLoadConfigs
import java.io.Serializable

/** A page's texts (string resources) and the ad units of its native (two: high floor, then all prices). */
data class PageContent(val title: Int, val description: Int, val adFlags: List<String>) : Serializable

/** An onboarding page; [adUnits] are the ad units of its native. */
abstract class OnboardingScreen : Serializable {
    abstract val adUnits: NativeAdUnits
}

/** An onboarding page with texts and a native ad. */
data class OnboardingContent(val content: PageContent) : OnboardingScreen() {
    override val adUnits get() = NativeAdUnits(content.adFlags)
}

/** An onboarding page that is one full-screen native, kept under [preloadKey]. */
data class OnboardingAdFullScreen(val preloadKey: String) : OnboardingScreen() {
    override val adUnits get() = NativeAdUnits(AdLoadConfigs.load(preloadKey).adUnitId.ids)
}
