package adconfig

import ads.AdUnitId

/**
 * One native ad load: its unit(s), the ad layout's index, its label (the preload key it is kept under) and whether
 * the units are tried high floor first (2-floor).
 */
data class AdLoadConfig(val adUnitId: AdUnitId, val index: Int, val label: String, val isAds2Floor: Boolean) {
    /** Whether the screen is to load its ad again when it starts. */
    var isStartReload = false
        private set

    /** The form of the first language screens: kept under [preloadKey] unless [priceKey] names the preload to take. */
    constructor(adUnitId: AdUnitId, layoutIndex: Int, priceKey: String?, isAds2Floor: Boolean, preloadKey: String, isStartReload: Boolean) :
        this(adUnitId, layoutIndex, priceKey ?: preloadKey, isAds2Floor) {
        this.isStartReload = isStartReload
    }

    // The names templates 1-3 read the label and the layout under.
    val preloadKey get() = label
    val layoutIndex get() = index
}
