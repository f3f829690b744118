package languagesplit

import android.content.Context
import language.Language

/** Waits for the split install service. Every language ships in the app here, so it is ready at once. */
object LanguageSplitLoader {
    fun onReady(block: () -> Unit) = block()
}

/**
 * Installs the splits of languages and of other parts by name. Every split ships in the app here, so installing one
 * records it in the flow's stored values, where [installed] reads it.
 */
object LanguageSplitInstaller {
    const val LFO_TWO_CONFIG_SPLIT = "lfo_two_config"

    /** The [languageCodes] and the [target] language the app is to show. */
    fun invoke(languageCodes: MutableList<String>, target: Language, context: Context) =
        install(context, languageCodes + target.code)

    fun addSplit(split: String, context: Context) = install(context, listOf(split))

    fun installed(context: Context): Set<String> = prefs(context).getStringSet("installed_splits", null).orEmpty()

    private fun install(context: Context, splits: List<String>) =
        prefs(context).edit().putStringSet("installed_splits", installed(context) + splits).apply()

    private fun prefs(context: Context) = context.getSharedPreferences("first_open", Context.MODE_PRIVATE)
}
