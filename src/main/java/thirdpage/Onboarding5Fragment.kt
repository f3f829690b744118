/*
 * Reads the preload key of the OnboardingAdFullScreen passed in the arguments and asks NativeCache
 * to preload it. It then shows the skip view, which calls the activity's next(). Finally, in the
 * view's lifecycle scope, it shows the preloaded native in layout_ad_fullscreen.
 */
package thirdpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.R
import kotlinx.coroutines.launch
import nativecache.NativeCache
import onboardingbase.BaseOnboardingActivity
import onboardingconfig.OnboardingAdFullScreen

/** The full-screen native page of onboarding ("ARG_SCREEN_TYPE"), loaded here unless preloaded; skip goes on. */
class Onboarding5Fragment : Fragment(R.layout.elrino_native_fullscreen_capp_viewdetail) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val key = (requireArguments().getSerializable("ARG_SCREEN_TYPE") as OnboardingAdFullScreen).preloadKey
        NativeCache.preload(requireContext(), key)
        view.findViewById<View>(R.id.layout_ad_fullscreen_skip).apply {
            visibility = View.VISIBLE
            // The cast requires the host activity to be a BaseOnboardingActivity.
            setOnClickListener { (requireActivity() as BaseOnboardingActivity).next() }
        }
        viewLifecycleOwner.lifecycleScope.launch { NativeCache.showPreloaded(view.findViewById(R.id.layout_ad_fullscreen), listOf(key)) }
    }
}
