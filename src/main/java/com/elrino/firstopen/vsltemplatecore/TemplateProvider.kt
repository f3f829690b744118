package com.elrino.firstopen.vsltemplatecore

import adconfig.NativeAdUnits
import flow.OnboardingConfigFactory
import languagemodel.LanguageList
import languagemodel.languageItems
import remoteconfig.RemoteFlags
import remoteconfig.RemoteKey
import templatesettings.TemplateSettings

/** The settings a first-open screen is shown with: its language. */
interface TemplateProvider {
    fun languageCode(): String?
}

/** The first-open flow as it stands: the language picked. */
class FlowConfig(val languageCode: String?)

/** A template as its onboarding sees it: the language picked, and whether onboarding was completed. */
open class VslTemplateCoreConfig : TemplateProvider {
    var isOnboardingCompleted = false
        private set

    override fun languageCode() = TemplateSettings.get().languageCode()

    fun getSelectedLanguageCode() = languageCode()

    fun completeOnboarding() {
        isOnboardingCompleted = true
    }
}

/** Templates 1-3's settings: the language screens' languages and native ad units, and the onboarding pages. */
open class TemplateConfig {
    val languageConfig get() = LanguageConfig(NativeAdUnits(RemoteFlags.getList(LANGUAGE_NATIVE_UNITS)))
    val languageList = LanguageList(languageItems())
    val onboardingConfig get() = OnboardingConfigFactory.create()

    private companion object {
        val LANGUAGE_NATIVE_UNITS = RemoteKey("language_native_units", "native_lfo1_2floor,native_lfo1")
    }
}

/** The first language screen's native ad units. */
class LanguageConfig(val nativeAdUnits: NativeAdUnits)
