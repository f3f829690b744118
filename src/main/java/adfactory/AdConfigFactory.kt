package adfactory

import adloading.AdLoadConfigs

/** Template 1's name for the config of an onboarding page's native. */
object AdConfigFactory {
    fun create(index: Int, key: String, unitIds: List<String>) = AdLoadConfigs.create(index, key, unitIds)
}
