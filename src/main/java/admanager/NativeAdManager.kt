package admanager

import preload.PreloadCache
import preload.PreloadFlagStore

/** The natives preloaded for later screens, by preload key. */
class NativeAdManager private constructor() {
    /** The ads loaded under [key]. */
    fun getPreloadedAds(key: String) = PreloadCache.getStore().get(key)

    /** Whether a preload was started under [key] (loaded or still loading). */
    fun hasPreload(key: String) = PreloadFlagStore.hasKey(key)

    companion object {
        private val instance = NativeAdManager()
        fun getInstance() = instance
    }
}
