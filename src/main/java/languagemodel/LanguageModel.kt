package languagemodel

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import flow.LanguageSelector
import language.LanguageManager

/** A language the language screens offer: its code and its name. */
open class LanguageModel(val languageCode: String, val name: String)

class LanguageItem(languageCode: String, name: String) : LanguageModel(languageCode, name)

class LanguageList(val languageList: List<LanguageItem>)

fun languageItems() = LanguageManager.languages.map { (code, name) -> LanguageItem(code, name) }

/**
 * Lists the languages in this group of a language screen, the ones [isChecked] says checked. A pick becomes
 * [LanguageSelector.state], enables [done] and goes to [onPick]; [done] starts enabled only with a language checked.
 */
fun RadioGroup.showLanguages(done: View, isChecked: (LanguageItem) -> Boolean, onPick: (LanguageItem) -> Unit = {}) {
    for (item in languageItems()) {
        addView(RadioButton(context).apply {
            id = View.generateViewId()
            text = item.name
            tag = item
            this.isChecked = isChecked(item)
        })
    }
    setOnCheckedChangeListener { group, id ->
        val item = group.findViewById<View>(id).tag as LanguageItem
        LanguageSelector.state = item.languageCode
        done.isEnabled = true
        onPick(item)
    }
    done.isEnabled = checkedRadioButtonId != View.NO_ID
}
