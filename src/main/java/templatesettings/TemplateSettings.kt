package templatesettings

import com.elrino.firstopen.vsltemplatecore.TemplateProvider
import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteKey

/**
 * The first-open template: its flow (remote: "A" splash -> language -> onboarding, "B" splash -> onboarding, else the
 * old splash -> app) and the language the user picked.
 */
class TemplateSettings private constructor() : TemplateProvider {
    private var code: String? = null

    fun setLanguageCode(code: String) {
        this.code = code
    }

    override fun languageCode(): String? = code

    val flow get() = RemoteConfigHolder.instance.getString(TEMPLATE_FLOW)
    val isFlowA get() = flow == "A"
    val isFlowB get() = flow == "B"

    /** The old flow's paywall after the splash interstitial. */
    val isAfterInterEnabled get() = RemoteConfigHolder.instance.getString(AFTER_INTER).toBoolean()

    companion object {
        private val TEMPLATE_FLOW = RemoteKey("template_flow", "A")
        private val AFTER_INTER = RemoteKey("after_inter_enabled", "true")
        private val instance = TemplateSettings()
        fun get() = instance
    }
}
