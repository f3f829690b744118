package featureflags

import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteKey

/** Remote switches of the first-open flow's native ads. */
class FeatureFlagsHolder private constructor() {
    private var loaded = false

    /** Marks the flags as read for this run (the splash does it as it starts its preloads). */
    fun load() {
        loaded = true
    }

    fun isLoaded() = loaded

    /** Whether the flags come from the server rather than the local defaults. */
    fun isRemoteReady() = RemoteConfigHolder.instance.isFetched

    fun isEnabled(feature: RemoteKey) = RemoteConfigHolder.instance.getString(feature).toBoolean()

    companion object {
        val instance = FeatureFlagsHolder()
    }
}

object OnboardingFeature {
    /** The native ad of onboarding page 1. */
    val OB1 = RemoteKey("native_ob1", "true")
}

object LfoFeature {
    /** The native ad of the second language screen. */
    val LFO2 = RemoteKey("native_lfo2", "true")
}
