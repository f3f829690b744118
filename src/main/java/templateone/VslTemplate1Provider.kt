package templateone

import com.elrino.firstopen.vsltemplatecore.VslTemplateCoreConfig

/** Template 1 as its onboarding sees it: the language picked and the end of onboarding. */
class VslTemplate1Provider private constructor() : VslTemplateCoreConfig() {
    companion object {
        private val instance = VslTemplate1Provider()
        fun getInstance() = instance
    }
}
