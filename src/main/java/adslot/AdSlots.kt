package adslot

import preloadcache.PreloadCache

object AdSlots {
    /** The preload key of the native on onboarding config position [index]. */
    fun forIndex(index: Int) = "PRELOAD_KEY_NATIVE_OB${index + 1}"
}

/** Template 1's names for the onboarding slots' preload keys, and whether a key's preload has its ad. */
object AdSlotResolver {
    fun isAvailable(key: String) = PreloadCache.contains(key)
    fun preloadKeyAt(index: Int) = AdSlots.forIndex(index)
}
