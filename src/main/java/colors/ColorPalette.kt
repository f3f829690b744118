package colors

object ColorPalette {
    /** White (ARGB), the background of the first-open Compose screens. */
    const val defaultColor = 0xFFFFFFFFL
}
