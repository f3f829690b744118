package language

import android.content.Context
import android.content.res.Configuration
import com.elrino.firstopen.vsltemplatecore.FlowConfig
import java.util.Locale
import templatesettings.TemplateSettings

/** The languages the first-open flow offers and the one picked. */
object LanguageManager {
    /** Language codes with their names, in the order the language screens list them. */
    val languages = Language.entries.map { it.code to it.displayName }

    fun current() = FlowConfig(TemplateSettings.get().languageCode())

    /** [base] showing resources in the language [code] (unchanged without one). */
    fun wrap(base: Context, code: String?): Context {
        if (code == null) return base
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(code))
        return base.createConfigurationContext(configuration)
    }
}
