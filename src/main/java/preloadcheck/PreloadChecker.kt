package preloadcheck

import preload.PreloadFlagStore

object PreloadChecker {
    fun hasPreload(store: PreloadFlagStore, key: String) = store.hasKey(key)
}
