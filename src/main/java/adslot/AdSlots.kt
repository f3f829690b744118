package adslot

object AdSlots {
    /** The preload key of the native on onboarding config position [index]. */
    fun forIndex(index: Int) = "PRELOAD_KEY_NATIVE_OB${index + 1}"
}
