package adconfig

import adloading.AdLoadConfigs
import adunit.AdUnitId

/**
 * One native ad load: its unit(s), the ad layout's index, its label (the preload key it is kept under) and whether
 * the units are tried high floor first (2-floor).
 */
data class AdLoadConfig(val adUnitId: AdUnitId, val index: Int, val label: String, val isAds2Floor: Boolean)

object AdConfigs {
    /** The second language screen's native, loaded on the splash. */
    fun defaults() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
}
