package onboarding

import androidx.annotation.DrawableRes

/** A language of the language page: its name, flag and code, and whether it is the one picked. */
data class LanguageItem(val name: String, @DrawableRes val flag: Int, val code: String, var selected: Boolean)
