package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingParentFragmentV2
import com.elrino.firstopen.R
import onboarding.LanguageAdapter
import templatesettings.TemplateSettings

/** Confirm on the language page: the language picked is applied and stored, and onboarding goes on to its next page. */
class ConfirmLanguageClickListener(private val fragment: OnboardingChooseLanguage) : View.OnClickListener {
    override fun onClick(view: View) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val code = (list.adapter as LanguageAdapter).selected.code
        TemplateSettings.get().setLanguageCode(code)
        fragment.preferences.setLanguageCode(code)
        val pager = (fragment.requireParentFragment() as OnboardingParentFragmentV2).binding.viewPagerOnboarding
        pager.currentItem += 1
    }
}
