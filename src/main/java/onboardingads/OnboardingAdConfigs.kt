package onboardingads

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs

/** Template 2's names for the configs its first language screen preloads for onboarding. */
object OnboardingAdConfigs {
    fun create(index: Int, key: String, unitIds: List<String>) = AdLoadConfigs.create(index, key, unitIds)

    fun createForKey(key: String): AdLoadConfig? = AdLoadConfigs.load(key)
}
