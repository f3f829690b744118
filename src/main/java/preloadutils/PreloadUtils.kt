package preloadutils

import preload.PreloadCache

object PreloadUtils {
    fun contains(cache: PreloadCache, key: String) = cache.getStore().contains(key)
}
