package com.elrino.firstopen.vsltemplate2

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import com.elrino.firstopen.vsltemplatecore.TemplateConfig

/** Template 2's settings: those of every template, and the natives of its two question screens. */
class VslTemplate2Config : TemplateConfig() {
    val question1AdConfig: AdLoadConfig? = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_QUESTION1")
    val question2AdConfig: AdLoadConfig? = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_QUESTION2")

    /** The natives of onboarding, once counted. */
    var totalAdCount = 0
}
