package preloadcache

import preload.PreloadFlagStore

object PreloadCache {
    fun isPreloaded(key: String) = PreloadFlagStore.hasKey(key)
}
