package callback

/** What the paywall opened by BillingCompanion runs when it closes (onboarding sets it to go on). */
object CallbackHolder {
    var callback: (() -> Unit)? = null
}
