package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** A remote value of the first-open flow: its Firebase Remote Config parameter and the local default. */
open class RemoteKey(val key: String, val default: String)

/** The first-open flow's remote values: Firebase Remote Config's value where it has one, else the key's default. */
class RemoteConfigHolder private constructor() {

    fun getString(key: RemoteKey): String {
        val value = FirebaseRemoteConfig.getInstance().getValue(key.key)
        return if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) key.default else value.asString()
    }

    /** Whether values fetched from the server are in use. */
    val isFetched: Boolean
        get() = FirebaseRemoteConfig.getInstance().info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS

    companion object {
        val instance = RemoteConfigHolder()
        val config get() = instance
    }
}

object ConfigKey {
    /** Where the flow shows the paywall, any of "inter_lfo", "after_inter_old", "after_onboarding". */
    val FLOW = RemoteKey("flow", "after_onboarding")
}

/** Whether template-4 onboarding opens the paywall when it completes ("after_onboarding"). */
object PaywallTriggerKey : RemoteKey("ob_paywall_trigger", "")

/** The paywall design system as JSON; empty means the bundled one. */
object PaywallDesignSystemKey : RemoteKey("paywall_design_system", "")
