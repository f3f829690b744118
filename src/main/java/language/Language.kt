package language

/** The languages of the language screens, by code. */
enum class Language(val code: String) {
    EN("en-US"),
    FR("fr"),
    ES("es"),
    PT("pt-PT"),
    DE("de"),
    RU("ru"),
}
