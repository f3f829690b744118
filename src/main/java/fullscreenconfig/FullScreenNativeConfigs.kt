package fullscreenconfig

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs

/** Template 3's name for the config of onboarding's full-screen native. */
object FullScreenNativeConfigs {
    fun fromPreloadKey(key: String): AdLoadConfig? = AdLoadConfigs.load(key)
}
