package nativelayout

/** The layouts a language screen's native can show in, by their remote name. */
enum class NativeLayoutType(val key: String) {
    SMALL("small"),
    MEDIUM("medium"),
}
