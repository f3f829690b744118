package templateprovider

import com.elrino.firstopen.vsltemplatecore.VslTemplateCoreConfig

/** Template 2 as its onboarding sees it. */
object VslTemplate2Provider {
    private val core = VslTemplateCoreConfig()

    fun core() = core
}
