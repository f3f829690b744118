package firstpage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.R
import kotlinx.coroutines.launch
import nativecache.NativeCache
import onboardingbase.BaseOnboardingActivity
import onboardingconfig.OnboardingContent

/** An onboarding page: its title and text ("ARG_SCREEN_TYPE"), its native ad and the button to the next page. */
open class OnboardingFragment : Fragment(R.layout.vsl_template4_fragment_onboarding) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val page = (requireArguments().getSerializable("ARG_SCREEN_TYPE") as OnboardingContent).content
        view.findViewById<TextView>(R.id.tvOnboardingTitle).setText(page.title)
        view.findViewById<TextView>(R.id.tvOnboardingDescription).setText(page.description)
        val onboarding = requireActivity() as BaseOnboardingActivity
        view.findViewById<View>(R.id.btnOnboardingNext).setOnClickListener { onboarding.next() }
        val adState = onboarding.adStateOf(this) ?: return
        viewLifecycleOwner.lifecycleScope.launch { adState.ad()?.let { NativeCache.show(view.findViewById(R.id.frAds), it) } }
    }
}

/** Page 1 by what is preloaded for it: nothing under OB1_2FLOOR, "_1", "_2", or else. */
class Onboarding1Fragment : OnboardingFragment()
class Onboarding2Fragment : OnboardingFragment()
class Onboarding3Fragment : OnboardingFragment()
class Onboarding4Fragment : OnboardingFragment()
