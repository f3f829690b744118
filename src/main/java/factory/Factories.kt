package factory

import adloading.AdLoadConfigs

/** Template 1's second-language-screen natives: the 2-floor ones by preload key, and the one for all prices. */
object Factories {
    fun createPricing4_3Ads() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
    fun createPricing4_3Ads_1() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
    fun createPricing4_3Ads_2() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
    fun getCurrentAdIds() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
}
