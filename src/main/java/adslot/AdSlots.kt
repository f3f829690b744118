package adslot

object AdSlots {
    /** The preload key of the native on onboarding config position [index]. */
    fun onboardingPreloadKey(index: Int) = "PRELOAD_KEY_NATIVE_OB${index + 1}"
}
