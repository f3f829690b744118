package preloadconfig

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs

/** Template 1's names for the configs its first language screen preloads for onboarding. */
object PreloadConfigs {
    fun createNative(index: Int, key: String, adUnitIds: List<String>) = AdLoadConfigs.create(index, key, adUnitIds)

    fun createFullScreenNative(key: String): AdLoadConfig? = AdLoadConfigs.load(key)
}
