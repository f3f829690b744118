package remotekeys

import language.Language
import remoteconfig.RemoteFlags
import remoteconfig.RemoteKey

// Template 2's remote switches.
/** The first language screen's native tries all its ad units (else the second alone). */
object Lfo1AllUnitsKey : RemoteKey("vsl2_lfo1_all_units", "false")
object Lfo1StartReloadKey : RemoteKey("vsl2_lfo1_start_reload", "false")
object Lfo2EnabledKey : RemoteKey("vsl2_lfo2_enabled", "true")
object Template2OnboardingKey : RemoteKey("vsl2_onboarding", "false")
object Template2AdCountKey : RemoteKey("vsl2_onboarding_ad_count", "false")
object PreloadOnboardingNativeKey : RemoteKey("vsl2_preload_ob_native", "true")
object PreloadOnboardingFullScreenKey : RemoteKey("vsl2_preload_ob_full_screen", "true")
object Lfo2TwoFloorKey : RemoteKey("vsl2_lfo2_2floor", "true")
object Lfo2TwoFloor1Key : RemoteKey("vsl2_lfo2_2floor_1", "false")
object Lfo2TwoFloor2Key : RemoteKey("vsl2_lfo2_2floor_2", "false")

/** The second language screen pairs its 2-floor unit with the unit for all prices. */
object Lfo2TwoPacketKey : RemoteKey("vsl2_lfo2_two_packet", "false")

/** The app language the language screens saved, in the flow's stored values. */
object LanguagePreference {
    const val key = "language_code"
    val defaultValue = Language.EN

    fun getLanguage() = Language.entries.firstOrNull { it.code == RemoteFlags.getPreferences().getString(key, null) } ?: defaultValue
}
