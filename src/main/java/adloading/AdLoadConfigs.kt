package adloading

import adconfig.AdLoadConfig
import ads.AdUnitId.AdUnitIdPair
import ads.AdUnitId.AdUnitIdSingle

object AdLoadConfigs {
    /** The config registered for preload [key]: each key has its own ad unit, named after it. */
    fun load(key: String) = AdLoadConfig(AdUnitIdSingle(key.removePrefix("PRELOAD_KEY_").lowercase()), 0, key, false)

    /** The config of onboarding page [slotNumber], kept under [placement], from the page's ad units (two: 2-floor). */
    fun create(slotNumber: Int, placement: String, adFlags: List<String>): AdLoadConfig {
        val unit = if (adFlags.size > 1) AdUnitIdPair(adFlags[0], adFlags[1]) else AdUnitIdSingle(adFlags.firstOrNull().orEmpty())
        return AdLoadConfig(unit, slotNumber, placement, adFlags.size > 1)
    }
}
