package onboardingitem

import adconfig.AdLoadConfig
import androidx.fragment.app.Fragment
import onboardingbase.AdState

/** One onboarding page: its fragment, view type (position among the pages shown) and native ad. */
class OnboardingItem(val fragment: Fragment, val viewType: Long, val adConfig: AdLoadConfig?, val adState: AdState?) {
    constructor(fragment: Fragment, index: Int, adConfig: AdLoadConfig?, adState: AdState?) :
        this(fragment, index.toLong(), adConfig, adState)
}
