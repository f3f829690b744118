package preloadcache

import preload.PreloadFlagStore

object PreloadCache {
    fun isPreloaded(key: String) = PreloadFlagStore.hasKey(key)

    /** Whether the preload under [key] has its ad. */
    fun contains(key: String) = preload.PreloadCache.getStore().get(key).isNotEmpty()
}
