/*
 * Holds one VslTemplate3Config for the whole process and hands it out typed as TemplateConfig.
 */
package template3sdk

import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import com.elrino.firstopen.vsltemplatecore.TemplateConfig

/** Template 3's settings. */
object Template3Sdk {
    private val config = VslTemplate3Config()

    fun getConfig(): TemplateConfig = config
}
