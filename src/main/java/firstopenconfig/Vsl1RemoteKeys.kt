package firstopenconfig

import nativelayout.NativeLayoutType
import remoteconfig.RemoteKey

// Template 1's remote switches.
/** The first language screen's native tries all its ad units (else the second alone). */
object LanguageMultiFloorKey : RemoteKey("vsl1_lfo1_multi_floor", "false")
object Lfo1StartReloadKey : RemoteKey("vsl1_lfo1_start_reload", "false")
object Lfo2EnabledKey : RemoteKey("vsl1_lfo2_enabled", "true")
object OnboardingNativePreloadKey : RemoteKey("vsl1_preload_ob_native", "true")
object OnboardingFullScreenNativeKey : RemoteKey("vsl1_preload_ob_full_screen", "true")
object Lfo2TwoFloorKey : RemoteKey("vsl1_lfo2_2floor", "true")
object Lfo2TwoFloor1Key : RemoteKey("vsl1_lfo2_2floor_1", "false")
object Lfo2TwoFloor2Key : RemoteKey("vsl1_lfo2_2floor_2", "false")

/** The second language screen pairs its 2-floor unit with the unit for all prices. */
object Lfo2MergedFloorKey : RemoteKey("vsl1_lfo2_merged_floor", "false")

/** The layout of the first language screen's native, as stored in the flow's values. */
object LanguageLayoutKey : RemoteKey("vsl1_lfo1_layout", NativeLayoutType.MEDIUM.key) {
    val defaultValue = NativeLayoutType.MEDIUM
}
