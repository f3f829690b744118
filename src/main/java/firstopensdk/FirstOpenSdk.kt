/*
 * Holds one template-2 config for the whole process and hands it out as a TemplateConfig.
 */
package firstopensdk

import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplatecore.TemplateConfig

/** The settings of templates 1 and 2. */
object FirstOpenSdk {
    private val config = VslTemplate2Config()

    fun getConfig(): TemplateConfig = config
}
