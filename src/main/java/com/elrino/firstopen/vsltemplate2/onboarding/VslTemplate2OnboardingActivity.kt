/*
 * Builds a template 2 onboarding pager from the SDK's onboarding screens and hands off to language
 * selection when it finishes. setupViews checks that the layout has both the pager and the dots
 * view, runs the base setup, then links the dots to the pager. buildOnboardingItems turns each
 * configured screen into a fragment wrapped in an OnboardingItem. Content pages get an ad load
 * config and ad state, and full-screen ad pages get neither. onOnboardingComplete logs an event,
 * marks onboarding complete through the provider core and opens the language selector.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import adloading.AdLoadConfigs
import adslot.AdSlots
import analytics.FirebaseHolder
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplatecore.VslTemplateCoreConfig
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import firstopensdk.FirstOpenSdk
import firstpage.OnboardingFragment
import flow.LanguageSelector
import onboardingbase.BaseOnboardingActivity
import onboardingitem.OnboardingItem
import onboardingconfig.OnboardingAdFullScreen
import onboardingconfig.OnboardingContent
import templateprovider.VslTemplate2Provider
import thirdpage.Onboarding5Fragment

class VslTemplate2OnboardingActivity : BaseOnboardingActivity() {
    /**
     * Each read calls VslTemplate2Provider.core() again; nothing is cached in this property.
     */
    val onboardingConfig: VslTemplateCoreConfig
        get() = VslTemplate2Provider.core()

    override fun getLayoutResId(): Int {
        // the screen config is resolved before the layout is inflated
        onboardingConfigLazy.value
        return R.layout.activity_onboarding
    }

    /**
     * Resolved once per activity instance, so getLayoutResId and buildOnboardingItems read the same
     * onboarding config object.
     */
    val onboardingConfigLazy = lazy {
        FirstOpenSdk.getConfig().onboardingConfig
    }

    companion object {
        const val START_INDEX = 0
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The lookup result is dropped: the call only makes a missing pager fail early, with a
        // message naming the required id, before the base setup runs.
        findViewById<ViewPager?>(R.id.viewPagerOnboarding)
            ?: throw IllegalArgumentException(
                "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
            )

        findViewById<DotsIndicator?>(R.id.indicatorPageOnboarding)
            ?: throw IllegalArgumentException(
                "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
            )

        super.setupViews(savedInstanceState)
        // The dots are attached only after the base setup has returned, and both views are looked
        // up again by id here.
        dotsIndicator.attachTo(getViewPager())
    }

    /**
     * Each page's index is its position in the config list, and content pages use that index for
     * their preload key. For example, the screen at position 2 uses
     * AdSlots.onboardingPreloadKey(2).
     */
    override fun buildOnboardingItems(): ArrayList<OnboardingItem> {
        val list = ArrayList<OnboardingItem>()
        // An empty screen list yields an empty item list.
        onboardingConfigLazy.value.screens
            .forEachIndexed { index, it ->

                when (it) {
                    is OnboardingContent -> {
                        val adUnitConfig = AdLoadConfigs.create(
                            index,
                            AdSlots.onboardingPreloadKey(index),
                            it.adUnits.adUnitIds
                        )
                        val fragment = OnboardingFragment().apply {
                            // The screen config object itself goes into the fragment arguments, so
                            // bundleOf must accept its type or it throws IllegalArgumentException.
                            arguments = bundleOf("ARG_SCREEN_TYPE" to it)
                        }
                        val adState = createAdState(adUnitConfig)
                        val item = OnboardingItem(
                            fragment, index,
                            adUnitConfig, adState
                        )
                        list.add(item)
                    }

                    is OnboardingAdFullScreen -> {
                        val fragment = Onboarding5Fragment().apply {
                            arguments = bundleOf("ARG_SCREEN_TYPE" to it)
                        }
                        // Full-screen ad pages carry no ad load config and no ad state.
                        val item = OnboardingItem(
                            fragment, index,
                            null, null
                        )
                        list.add(item)
                    }

                    else -> {
                        // Any other screen type stops building the whole list with an
                        // IllegalStateException naming its class.
                        error("No type declare for ${it::class.java.simpleName}")
                    }
                }
            }
        return list
    }

    override fun onOnboardingComplete() {
        // When analytics is null the event is skipped and completion still continues.
        FirebaseHolder.analytics?.logEvent(
            "complete_ob_flow",
            null
        )

        VslTemplate2Provider.core().completeOnboarding()

        // Starts from the launching intent's extras, or from an empty bundle when there are none,
        // and adds the selected language code before opening the selector.
        LanguageSelector.open(
            this@VslTemplate2OnboardingActivity,
            (intent.extras
                ?: bundleOf()).apply {
                putString(
                    "ARG_KEY_SELECTED_LANGUAGE_CODE",
                    VslTemplate2Provider.core().getSelectedLanguageCode()
                )
            }
        )
    }

    override fun getViewPager(): ViewPager {
        // Looked up by id on every call; the dotsIndicator property works the same way.
        return findViewById(R.id.viewPagerOnboarding)
    }

    val dotsIndicator: DotsIndicator
        get() {
            return findViewById(R.id.indicatorPageOnboarding)
        }
}
