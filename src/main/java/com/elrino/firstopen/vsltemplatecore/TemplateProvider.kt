package com.elrino.firstopen.vsltemplatecore

/** The settings a first-open screen is shown with: its language. */
interface TemplateProvider {
    fun languageCode(): String?
}

/** The first-open flow as it stands: the language picked. */
class FlowConfig(val languageCode: String?)
