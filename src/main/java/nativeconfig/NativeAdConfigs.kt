package nativeconfig

import adloading.AdLoadConfigs

/** The language screens' natives: the 2-floor ones by preload key, and the second screen's one for all prices. */
object NativeAdConfigs {
    fun lfo1TwoFloor() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
    fun lfo1TwoFloor1() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
    fun lfo1TwoFloor2() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
    fun lfo2TwoFloor() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
    fun lfo2TwoFloor1() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
    fun lfo2TwoFloor2() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
    fun lfo2AllPrice() = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
}
