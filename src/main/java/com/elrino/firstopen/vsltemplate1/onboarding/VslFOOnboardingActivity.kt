/*
 * Builds the template 1 onboarding pager from a lazily created screen config and then hands off to
 * language selection. buildOnboardingItems turns each screen into a fragment. Content screens also
 * get an ad load config and ad state keyed by their position, and full-screen ad screens get
 * neither. setupViews checks that the layout has the pager and the dots indicator before the base
 * setup runs, then binds the indicator to the pager. When the flow finishes, completion is logged
 * and recorded, and the incoming extras plus the selected language code are passed to the language
 * selector.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

import adloading.AdLoadConfigs
import adslot.AdSlots
import analytics.FirebaseHolder
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplatecore.VslTemplateCoreConfig
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import firstpage.OnboardingFragment
import flow.LanguageSelector
import flow.OnboardingConfigFactory
import onboardingbase.BaseOnboardingActivity
import onboardingconfig.OnboardingAdFullScreen
import onboardingconfig.OnboardingContent
import onboardingitem.OnboardingItem
import templateone.VslTemplate1Provider
import thirdpage.Onboarding5Fragment

class VslFOOnboardingActivity : BaseOnboardingActivity() {

    /**
     * layoutId and buildOnboardingItems share this one instance, which is created by whichever
     * reads it first.
     */
    private val screenConfigs by lazy {
        OnboardingConfigFactory.create()
    }

    /**
     * Reading screenConfigs here builds the onboarding config the first time the layout id is
     * read, so the config is already resolved at that point.
     */
    override val layoutId: Int
        get() {
            // Initializes the onboarding config.
            screenConfigs
            return R.layout.activity_vsl_fo_onboarding
        }

    override val templateConfig: VslTemplateCoreConfig
        get() = VslTemplate1Provider.getInstance()

    override fun setupViews(savedInstanceState: Bundle?) {
        // Both ids are checked before the base setup runs, so a layout without either view fails
        // here with a message naming the missing id.
        requireNotNull(findViewById<View>(R.id.viewPagerOnboarding)) { "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml" }
        requireNotNull(findViewById<View>(R.id.indicatorPageOnboarding)) { "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml" }
        super.setupViews(savedInstanceState)
        // The indicator follows the same ViewPager that getViewPager returns, found by the id
        // checked above.
        indicator.attachTo(getViewPager())
    }



    override fun buildOnboardingItems(): ArrayList<OnboardingItem> {
        return screenConfigs.screens.mapIndexed { index, screen ->
            when (screen) {
                is OnboardingContent -> {
                    // The list index is both the page position and the preload slot, so the third
                    // screen gets index 2 and AdSlots.onboardingPreloadKey(2).
                    val adRequest = AdLoadConfigs.create(
                        index,
                        AdSlots.onboardingPreloadKey(index),
                        screen.adUnits.adUnitIds
                    )
                    val fragment = OnboardingFragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to screen)
                    }
                    OnboardingItem(fragment, index, adRequest, createAdState(adRequest))
                }

                is OnboardingAdFullScreen -> {
                    val fragment = Onboarding5Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to screen)
                    }
                    // Full-screen ad pages carry a null ad request and a null ad state in their
                    // item.
                    OnboardingItem(fragment, index, null, null)
                }

                else -> error("No type declare for ${screen::class.java.simpleName}")
            }
        } as ArrayList<OnboardingItem>
    }


    override fun onOnboardingComplete() {
        FirebaseHolder.analytics?.logEvent("complete_ob_flow", null)
        VslTemplate1Provider.getInstance().completeOnboarding()
        // Without incoming extras an empty bundle is used, so the language code is still passed
        // on.
        val extras = intent.extras ?: bundleOf()
        extras.putString(
            "ARG_KEY_SELECTED_LANGUAGE_CODE",
            VslTemplate1Provider.getInstance().getSelectedLanguageCode()
        )
        LanguageSelector.open(
            context = this,
            params = extras
        )
    }

    /**
     * getViewPager and indicator look the view up on every call instead of keeping a reference.
     */
    override fun getViewPager(): ViewPager =
        findViewById(R.id.viewPagerOnboarding)

    val indicator: DotsIndicator
        get() = findViewById(R.id.indicatorPageOnboarding)
}
