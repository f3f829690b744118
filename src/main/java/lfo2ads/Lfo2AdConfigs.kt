package lfo2ads

import adloading.AdLoadConfigs

/** Template 2's second-language-screen natives: the 2-floor ones by preload key, and the one for all prices. */
object Lfo2AdConfigs {
    fun twoFloor() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
    fun twoFloor1() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
    fun twoFloor2() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
    fun allPrice() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
}
