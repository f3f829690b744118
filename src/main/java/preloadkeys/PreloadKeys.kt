package preloadkeys

import adslot.AdSlots
import preloadcache.PreloadCache

/** Template 2's names for the onboarding slots' preload keys, and whether a key's preload has its ad. */
object PreloadRegistry {
    fun contains(key: String) = PreloadCache.contains(key)
    fun keyAt(index: Int) = AdSlots.forIndex(index)
}

object PreloadKeys {
    fun onboardingPreloadKey(index: Int) = AdSlots.forIndex(index)
}
