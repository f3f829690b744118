/*
 * Supplies the onboarding's two pages through the fragment's child fragment manager, so they live
 * inside that fragment. Only the page on screen is resumed.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyradex.aiassistant.ui.onboarding.OnboardingParentFragment
import com.cyradex.aiassistant.ui.onboarding.elrino.OnboardingChooseLanguage

/** The onboarding's pages in [fragment]: the language page, then the onboarding pages. */
class OnboardingPagerAdapter(fragment: Fragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2

    /**
     * Any position other than 0 gives the parent page.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) OnboardingChooseLanguage() else OnboardingParentFragment()
}
