package com.elrino.firstopen.vsltemplate3

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import com.elrino.firstopen.vsltemplatecore.TemplateConfig

/** Template 3's settings: those of every template, and onboarding's full-screen native. */
class VslTemplate3Config : TemplateConfig() {
    val onboardingFullScreenAdConfig: AdLoadConfig? = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB_FULL_SCR")
}
