package flags

import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteKey

/** Template-4 onboarding switches: which pages show, and the A/B arm ("A".."D") of page 1's ad units. */
class FlagProvider private constructor() {
    fun isEnabled(flag: RemoteKey) = RemoteConfigHolder.instance.getString(flag).toBoolean()

    private fun variant() = RemoteConfigHolder.instance.getString(VARIANT)
    fun isVariantA() = variant() == "A"
    fun isVariantB() = variant() == "B"
    fun isVariantC() = variant() == "C"
    fun isVariantD() = variant() == "D"

    companion object {
        val instance = FlagProvider()
        private val VARIANT = RemoteKey("ob1_ads_variant", "")
    }
}

/** Page 1 takes the language screen's native as its reference ad. */
object Ob1NativeReferenceFlag : RemoteKey("ob1_native_reference", "true")
object OnboardingScreen1 : RemoteKey("ob_screen_1", "true")
object OnboardingScreen2 : RemoteKey("ob_screen_2", "true")
object OnboardingScreen3 : RemoteKey("ob_screen_3", "true")
object OnboardingScreen4 : RemoteKey("ob_screen_4", "true")
