/*
 * Builds the onboarding pager for VSL template 4 from a lazily created config that supplies up to
 * four screens. Feature flags decide which screens are shown, and each one becomes an item with a
 * fragment; the three content screens also get an ad load config and an ad state. For the first
 * screen, the ad unit and the fragment class depend on the variant flags and on what the preload
 * store and cache hold for the 2-floor keys. When onboarding finishes, the activity logs an event
 * and then either launches billing or forwards the intent extras, plus the current language code,
 * to LanguageSelector. onCreate registers a shared callback that leads to that next-screen path,
 * and onDestroy removes it only if it is still this activity's callback.
 */
package com.elrino.firstopen.vsltemplate4.onboarding

import adconfig.AdLoadConfig
import adloading.AdLoadConfigs
import ads.AdUnitId.AdUnitIdPair
import ads.AdUnitId.AdUnitIdSingle
import adslot.AdSlots
import analytics.FirebaseHolder
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import billing.BillingCompanion
import callback.CallbackHolder
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplatecore.FlowConfig
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import firstpage.Onboarding1Fragment
import firstpage.Onboarding2Fragment
import firstpage.Onboarding3Fragment
import firstpage.Onboarding4Fragment
import firstpage.OnboardingFragment
import flags.FlagProvider
import flags.Ob1NativeReferenceFlag
import flags.OnboardingScreen1
import flags.OnboardingScreen2
import flags.OnboardingScreen3
import flags.OnboardingScreen4
import flow.LanguageSelector
import flow.OnboardingConfigFactory
import fourthpage.Onboarding7Fragment
import language.LanguageManager
import navigation.Navigator
import onboardingbase.BaseOnboardingActivity
import onboardingconfig.OnboardingAdFullScreen
import onboardingconfig.OnboardingContent
import onboardingitem.OnboardingItem
import preload.PreloadCache
import preload.PreloadFlagStore
import purchase.PurchaseManager
import remoteconfig.PaywallTriggerKey
import remoteconfig.RemoteConfigHolder
import secondpage.Onboarding6Fragment
import thirdpage.Onboarding5Fragment

/**
 * Onboarding activity of VSL template 4.
 */
class VslTemplate4OnboardingActivity : BaseOnboardingActivity() {

    companion object {
        /**
         * Index of screen 1 in onboardingConfig.screens; the other screens use the fixed indices
         * 1, 2 and 3 directly.
         */
        const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Kept as a Lazy object that the delegate below reads, so the factory runs once, on first
     * access.
     */
    private val onboardingConfigLazy = lazy { OnboardingConfigFactory.create() }
    private val onboardingConfig by onboardingConfigLazy

    override fun getLayoutResId(): Int {
        // Reading the delegate here makes the factory run no later than the layout request.
        onboardingConfig // Initializes the lazy onboarding config
        return R.layout.vsl_template4_activity_onboarding
    }

    /**
     * The current language config serves as the flow config.
     */
    override fun getFlowConfig(): FlowConfig? {
        return LanguageManager.current()
    }

    /**
     * Setup views
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // Each require throws IllegalArgumentException with its message if the layout lacks the
        // view, and it fails before the base setup runs.
        require(findViewById<ViewPager>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<DotsIndicator>(R.id.indicatorPageOnboarding) != null)
        {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.setupViews(savedInstanceState)
        // The indicator is attached after the base setup, to the same pager that getViewPager
        // returns.
        getDotsIndicator().attachTo(getViewPager())
    }

    /**
     * Build onboarding items with VSL ad mapping
     */
    override fun buildOnboardingItems(): ArrayList<OnboardingItem>{
        // Each enabled flag appends one item, and viewType is the list size at that moment, so
        // with screen 1 disabled, screen 2 gets viewType 0. The screens indices stay fixed, and
        // each cast throws ClassCastException if the config holds another type at that index.
        val items = arrayListOf<OnboardingItem>()
        val flagProvider = FlagProvider.instance

        if (flagProvider.isEnabled(OnboardingScreen1)) {
            val contentScreen = onboardingConfig.screens[FIRST_PAGE_INDEX] as OnboardingContent
            // With Ob1NativeReferenceFlag off there is never a reference. Otherwise an uncached 2-floor
            // key gives that single config, a non-empty "_1" store entry gives the "_1" config, else
            // none.
            val reference = if (flagProvider.isEnabled(Ob1NativeReferenceFlag)) {
                when {
                    PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR").not() -> {
                        AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                    }

                    PreloadCache.hasAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> {
                        AdLoadConfigs.load("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                    }

                    else -> {
                        null
                    }
                }
            } else {
                null
            }

            // Supplies the fallback label and index, and the second unit of every pair built
            // below.
            val adConfigDefault = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
            // Worked cases: a reference with variant D gives the pair (reference id, default id);
            // a reference without D gives the reference's own unit; no reference with A, B or C
            // gives (OB1 2-floor id, default id); any other case gives the default unit alone.
            // Each cast to AdUnitIdSingle throws if that config holds a pair.
            val newAdUnitId =
                if (reference != null) {
                    val adUnitIdReference = reference.adUnitId
                    if (flagProvider.isVariantD()) {
                        // Variant D: Append reference floor
                        AdUnitIdPair(
                            (adUnitIdReference as AdUnitIdSingle).id,
                            (adConfigDefault.adUnitId as AdUnitIdSingle).id
                        )
                    } else {
                        adUnitIdReference
                    }
                } else {
                    // Without a reference ad, variants A, B and C pair the 2-floor unit with the default unit
                    if (flagProvider.isVariantA() ||
                        flagProvider.isVariantB() ||
                        flagProvider.isVariantC()
                    ) {
                        val ads2Floor = AdLoadConfigs.load("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                        AdUnitIdPair(
                            (ads2Floor.adUnitId as AdUnitIdSingle).id,
                            (adConfigDefault.adUnitId as AdUnitIdSingle).id
                        )
                    } else {
                        adConfigDefault.adUnitId
                    }
                }

            // Each value falls back to the default config when there is no reference or when the
            // reference's value is null.
            val newLabelName = reference?.label?:adConfigDefault.label
            val newIndex = reference?.index?:adConfigDefault.index
            // True whenever any of variants A to D is on, including variant D without a reference,
            // where the unit id is the single default.
            val newIsAds2Floor = flagProvider.isVariantA() ||
                    flagProvider.isVariantB() ||
                    flagProvider.isVariantC() ||
                    flagProvider.isVariantD()
            val adLoadNew = AdLoadConfig(
                adUnitId = newAdUnitId,
                index = newIndex,
                label = newLabelName,
                isAds2Floor = newIsAds2Floor
            )

            val fragment: OnboardingFragment
            // The fragment class follows the OB1 2-floor preload state: no store key gives
            // Onboarding1, a cached _1 ad gives Onboarding2, a cached _2 ad gives Onboarding3, and
            // anything else gives Onboarding4. All four receive the same content argument.
            if (PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR").not()) {
                fragment = Onboarding1Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to contentScreen)
                }
            } else if (PreloadCache.hasAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")) {
                fragment = Onboarding2Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to contentScreen)
                }
            } else if (PreloadCache.hasAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")) {
                fragment = Onboarding3Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to contentScreen)
                }
            } else {
                fragment = Onboarding4Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to contentScreen)
                }
            }

            // The same adLoadNew goes into both the ad state and the item.
            val adStateScreen1 = createAdState(config = adLoadNew)
            items.add(
                OnboardingItem(
                    fragment = fragment,
                    viewType = items.size.toLong(),
                    adConfig = adLoadNew,
                    adState = adStateScreen1
                )
            )
        }

        if (flagProvider.isEnabled(OnboardingScreen2)) {
            val contentScreen = onboardingConfig.screens[1] as OnboardingContent
            val fragment = Onboarding6Fragment().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to contentScreen)
            }

            // Screen 2 uses slot 1 and the ad flags of its own content; screen 4 below does the
            // same with slot 3.
            val adConfigDefault =
                AdLoadConfigs.create(
                    slotNumber = 1,
                    placement = AdSlots.onboardingPreloadKey(1),
                    adFlags = contentScreen.content.adFlags
                )

            val adStateScreen2 = createAdState(config = adConfigDefault)
            items.add(
                OnboardingItem(
                    fragment = fragment,
                    viewType = items.size.toLong(),
                    adConfig = adConfigDefault,
                    adState = adStateScreen2
                )
            )
        }

        if (flagProvider.isEnabled(OnboardingScreen3)) {
            // This is the full-screen ad screen, so its item carries no ad config and no ad state.
            val adScreen = onboardingConfig.screens[2] as OnboardingAdFullScreen
            val fragment = Onboarding5Fragment().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to adScreen)
            }
            items.add(
                OnboardingItem(
                    fragment = fragment,
                    viewType = items.size.toLong(),
                    adConfig = null,
                    adState = null
                )
            )
        }

        if (flagProvider.isEnabled(OnboardingScreen4)) {
            val contentScreen = onboardingConfig.screens[3] as OnboardingContent
            val fragment = Onboarding7Fragment().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to contentScreen)
            }

            val adConfigDefault =
                AdLoadConfigs.create(
                    slotNumber = 3,
                    placement = AdSlots.onboardingPreloadKey(3),
                    adFlags = contentScreen.content.adFlags
                )
            val adStateScreen4 = createAdState(config = adConfigDefault)
            items.add(
                OnboardingItem(
                    fragment = fragment,
                    viewType = items.size.toLong(),
                    adConfig = adConfigDefault,
                    adState = adStateScreen4
                )
            )
        }
        return items
    }

    override fun onOnboardingComplete() {
        // The ?. operator skips logging when no analytics instance is held.
        FirebaseHolder.analytics?.logEvent("complete_ob_flow", null)

        val remoteConfig = RemoteConfigHolder.instance
        val paywallAction = remoteConfig.getString(PaywallTriggerKey)
        // The match is a case-sensitive substring test, so any value containing after_onboarding
        // triggers billing for non-premium users. Premium users always go to openNextScreen.
        if (paywallAction.contains("after_onboarding", false) && PurchaseManager.getInstance().isPremium.not()) {
            // In this branch, openNextScreen is not called from here.
            BillingCompanion.launch(this, "after_onboarding")
        } else {
            openNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the language screen when the selector is not ready or has no state. Execution does
        // not stop there, so super.onCreate and the callback registration still run.
        if (!LanguageSelector.isReady || LanguageSelector.state == null) {
            Navigator.openLanguage(this@VslTemplate4OnboardingActivity)
        }
        super.onCreate(savedInstanceState)
        // Each onCreate replaces the shared callback, which keeps a reference to this activity until onDestroy.
        CallbackHolder.callback = nextScreenCallback
    }

    /**
     * Created once per instance during construction, so onDestroy can compare it by identity with
     * what CallbackHolder holds.
     */
    private val nextScreenCallback: () -> Unit = {
        openNextScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder only if no later activity has replaced the callback, so a newer
        // registration stays in place.
        if (CallbackHolder.callback === nextScreenCallback) CallbackHolder.callback = null
    }

    /**
     * Get ViewPager for onboarding screens
     */
    override fun getViewPager(): ViewPager {
        // setupViews requires this view to exist before the base setup uses the pager.
        return findViewById<ViewPager>(R.id.viewPagerOnboarding)
    }

    /**
     * Open next screen after onboarding complete
     */
    fun openNextScreen() {
        // Get bundle from intent extras (not savedInstanceState!)
        val bundle = intent.extras ?: bundleOf()

        // The language code is written into the same bundle object that is passed as params, and
        // an empty bundle is used when the intent has no extras.
        LanguageSelector.open(
            context = this,
            params = bundle.apply {
                // Pass the selected language code on
                putString(
                    "ARG_KEY_SELECTED_LANGUAGE_CODE",
                    LanguageManager.current().languageCode
                )
            }
        )
    }

    /**
     * Get dots indicator of the onboarding pages
     */
    fun getDotsIndicator(): DotsIndicator {
        // Looked up on each call; setupViews requires it to be present.
        return findViewById<DotsIndicator>(R.id.indicatorPageOnboarding)
    }
}
