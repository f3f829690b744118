package language

/** The languages of the language screens, by code and name, in the order the screens list them. */
enum class Language(val code: String, val displayName: String) {
    EN("en-US", "English"),
    FR("fr", "Français"),
    ES("es", "Español"),
    PT("pt-PT", "Português"),
    DE("de", "Deutsch"),
    RU("ru", "Русский"),
}
