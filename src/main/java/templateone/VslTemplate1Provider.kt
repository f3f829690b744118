package templateone

import com.elrino.firstopen.vsltemplatecore.VslTemplateCoreConfig
import flow.OnboardingConfigFactory

/** Template 1 as its onboarding sees it: the pages, the language picked and the end of onboarding. */
class VslTemplate1Provider private constructor() : VslTemplateCoreConfig() {
    fun provideOnboardingConfig() = OnboardingConfigFactory.create()

    fun endedOnboarding() = completeOnboarding()

    fun getAppLanguage() = getSelectedLanguageCode()

    companion object {
        private val instance = VslTemplate1Provider()
        fun getInstance() = instance
    }
}
