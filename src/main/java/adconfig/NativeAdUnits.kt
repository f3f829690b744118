package adconfig

import language.Language
import nativelayout.NativeLayoutType

/** The ad units of a native, high floor first and the unit for all prices last, and the ad layouts that show it. */
class NativeAdUnits(val adUnitIds: List<String>) {
    /** The ad layout of [type]. */
    fun layoutIndexFor(type: NativeLayoutType) = type.ordinal

    /** The ad layout for [language]: the languages take the layouts in turn. */
    fun indexFor(language: Language) = language.ordinal % NativeLayoutType.entries.size

    /** The ad layout for the [openCount]th open of the app: the opens take the layouts in turn. */
    fun layoutIndexFor(openCount: Int) = openCount % NativeLayoutType.entries.size
}
