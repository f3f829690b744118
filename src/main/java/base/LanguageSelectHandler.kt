package base

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import onboarding.LanguageAdapter
import onboarding.LanguageItem

/** A pick on [fragment]'s language list: the language picked becomes the checked one, kept until confirmed. */
class LanguageSelectHandler(private val fragment: Fragment) {
    fun onLanguageSelected(item: LanguageItem) =
        (fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as LanguageAdapter).select(item.code)
}
