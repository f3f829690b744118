package ads

import adconfig.AdLoadConfig
import adloader.AdLoader
import admanager.NativeAdManager
import android.app.Activity
import preload.PreloadFlagStore

/** Preloads the native of a config for a later screen, under the config's label; a null config (no ad units) is none. */
fun NativeAdManager.preloadNativeAd(activity: Activity, config: AdLoadConfig?) {
    if (config != null) AdLoader.load(PreloadFlagStore, activity, config)
}
