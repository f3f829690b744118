package languagemodel

import language.LanguageManager

/** A language the language screens offer: its code and its name. */
open class LanguageModel(val languageCode: String, val name: String)

class LanguageItem(languageCode: String, name: String) : LanguageModel(languageCode, name)

class LanguageList(val languageList: List<LanguageItem>)

fun languageItems() = LanguageManager.languages.map { (code, name) -> LanguageItem(code, name) }
