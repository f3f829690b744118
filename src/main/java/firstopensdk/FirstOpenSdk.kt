package firstopensdk

import android.app.Activity
import android.os.Bundle
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplatecore.TemplateConfig
import flow.LanguageSelector

/** The settings of templates 1 and 2, and the way on after onboarding. */
object FirstOpenSdk {
    private val config = VslTemplate2Config()

    fun getConfig(): TemplateConfig = config

    fun startNextScreen(activity: Activity, bundle: Bundle) = LanguageSelector.open(activity, bundle)
}
