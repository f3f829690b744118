/*
 * Runs the app's splash screen. onCreate goes through initViewModel, which calls super.onCreate
 * and checks that the layout has the three ad containers; it then blocks on SplashCreateRoutine
 * and starts a looping logo pulse. The interstitial hooks log analytics and, in flow A or flow B,
 * start native-ad preloads tracked by PreloadFlagStore keys. navigateNext chooses billing, a
 * language screen, onboarding or LaunchRouter from the template flow, the remote FLOW string and
 * premium state, then finishes. A lazily built ComponentManager backs the generated component and
 * the SplashViewModel, whose extras holder is cleared in onDestroy.
 */
package com.cyradex.aiassistant

import adloader.AdLoader
import analytics.FirebaseHolder
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import appcomponents.SplashCreateRoutine
import appstate.AppState
import basesplash.BaseSplashActivity
import billinglauncher.openBilling
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language12Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language13Activity
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.TemplateProvider
import components.ComponentManager
import components.SplashViewModel
import contextlisteners.OnContextListener
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import featureflags.FeatureFlagsHolder
import featureflags.LfoFeature
import featureflags.OnboardingFeature
import holders.CreationExtrasHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import launcher.LaunchRouter
import nativecache.NativeCache
import nativeconfig.NativeAdConfigs
import preload.PreloadFlagStore
import purchase.PurchaseManager
import purchase.SplashPurchaseManager
import remoteconfig.ConfigKey
import remoteconfig.RemoteConfigHolder
import splashcallbacks.SplashResultCallback
import splashtasks.NativeLfoPreloadRoutine
import splashtasks.OnboardingPreloadRoutine
import splashtasks.StartPreloadRoutine
import templatesettings.TemplateSettings
import viewmodelfactory.AssistedViewModelFactory
import viewmodelfactory.FactoryEntryPoint
import viewmodelfactory.OwnerViewModelFactory

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity(), GeneratedComponentManager<Any> {
    /**
     * Set when the interstitial is shown and read when it completes, so engagement time only makes
     * sense if onInterSplashShown ran first.
     */
    var startTime = 0L
    var extrasHolder: CreationExtrasHolder? = null

    /**
     * Volatile so that a thread which skips the lock in componentManager sees a fully assigned
     * manager.
     */
    @Volatile
    var cachedComponentManager: ComponentManager? = null

    lateinit var purchaseManager: SplashPurchaseManager

    /**
     * Wall-clock time captured when the instance is constructed.
     */
    val createdAt = System.currentTimeMillis()
    val navigationHandled = AtomicBoolean(false)
    val interAdHandled = AtomicBoolean(false)
    val preloadStarted = AtomicBoolean(false)
    val componentManagerLock = Any()
    var injected = false
    /** The logo's pulse, which restarts itself until onDestroy stops it. */
    private var logoPulse: AnimatorSet? = null

    init {
        // Registered in init so it is in place before the context becomes available.
        // ComponentActivity fires these listeners during its own onCreate, which is reached here
        // through verifySplashLayout.
        addOnContextAvailableListener(OnContextListener(this, 2))
    }

    override fun attachBaseContext(newBase: Context) {
        // Fixes the template language to "en-US" before the base context is attached, on every
        // attach, including recreation.
        TemplateSettings.get().setLanguageCode("en-US")
        super.attachBaseContext(newBase)
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Built anew on each read. The superclass factory becomes the fallback inside an
     * AssistedViewModelFactory, which gets its keys and component builder from the Hilt entry
     * point.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = super.defaultViewModelProviderFactory
        val dependencies = EntryPoints.get(this, FactoryEntryPoint::class.java).factoryDependencies()

        return AssistedViewModelFactory(
            dependencies.viewModelKeys,
            factory,
            dependencies.viewModelComponentBuilder,
        )
    }

    // Lazily creates the component manager, guarded by double-checked locking
    fun componentManager(): ComponentManager {
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ComponentManager(this)
                }
            }
        }
        // The assertion holds because the block above assigns the field, and nothing in this class
        // sets it back to null.
        return cachedComponentManager!!
    }

    fun verifySplashLayout(savedInstanceState: Bundle?) {
        // This is the only super.onCreate call in the class. onCreate reaches it through
        // initViewModel, so that call must stay first in onCreate.
        super.onCreate(savedInstanceState)
        // Set on the shared LaunchRouter before the view checks, so it stays registered even if a
        // check then throws.
        LaunchRouter.instance.splashCallback = SplashResultCallback(this, 1)
        // Each missing id throws IllegalArgumentException, so an incompatible splash layout fails
        // at launch. Only that the id exists is checked, not the view type the message names.
        findViewById<View?>(R.id.nativeAdView)
            ?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for splash layout xml")
        findViewById<View?>(R.id.shimmer_container_native)
            ?: throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for splash layout xml")
        findViewById<View?>(R.id.shimmer_container_native_layout2)
            ?: throw IllegalArgumentException("Require id shimmer_container_native_layout2 as ShimmerFrameLayout for splash layout xml")
        // Reached only when all three views were found.
        LaunchRouter.viewsVerified = true
        FirebaseHolder.analytics?.logEvent("splash_view", null)
    }

    fun initViewModel(savedInstanceState: Bundle?) {
        verifySplashLayout(savedInstanceState)
        // Without a component manager on the application, extrasHolder stays null and onDestroy
        // clears nothing.
        if (application is GeneratedComponentManager<*>) {
            val retainedManager = componentManager().target as ComponentManager
            val owner = retainedManager.owner as ComponentActivity
            // The SplashViewModel comes from the owner's ViewModelStore, which need not be this
            // activity's. Its factory is built on the manager's target.
            val factory = OwnerViewModelFactory(retainedManager.target as ComponentActivity, 1)
            val provider = ViewModelProvider(
                owner.viewModelStore,
                factory,
                owner.defaultViewModelCreationExtras
            )
            val holder = provider[SplashViewModel::class.java].holder
            extrasHolder = holder
            // Fills extras only when they are empty. onDestroy nulls them, so each new instance
            // supplies its own defaultViewModelCreationExtras.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun provideTemplateSettings(): TemplateProvider = TemplateSettings.get()

    override fun provideLayoutId(): Int = R.layout.activity_splash_capp

    override fun setupView(savedInstanceState: Bundle?) {
        AppState.get().ready = true
    }

    override fun onInterSplashCompleted() {
        // Example: shown at 10000 ms and completed at 13500 ms gives an engagement_time of 3500.
        val durationMillis = System.currentTimeMillis() - startTime
        FirebaseHolder.analytics?.logEvent("inter_splash_complete", bundleOf("engagement_time" to durationMillis))
    }

    override fun onInterSplashShown() {
        startTime = System.currentTimeMillis()
        FirebaseHolder.analytics?.logEvent("inter_splash_view", null)

        if (TemplateSettings.get().isFlowA) {
            // The LFO native preload starts only when none of the three LFO1 keys is stored; if
            // any one is present, it is skipped.
            if (!PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
                && !PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
                && !PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
            ) {
                lifecycleScope.launch(Dispatchers.IO, block = NativeLfoPreloadRoutine(this))
            }

            // The OB1 native preload needs remote flags ready, OB1 enabled and no NativeCache load
            // in flight, so it never stacks on a running load.
            if (FeatureFlagsHolder.instance.isRemoteReady() &&
                FeatureFlagsHolder.instance.isEnabled(OnboardingFeature.OB1) &&
                !NativeCache.isLoading()
            ) {
                NativeCache.preload(this, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
            }

            // The LFO2 preload needs the flag enabled and loaded, and no LFO2 key stored yet.
            if (FeatureFlagsHolder.instance.isEnabled(LfoFeature.LFO2) && FeatureFlagsHolder.instance.isLoaded()) {
                if (!PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                    AdLoader.load(PreloadFlagStore, this, NativeAdConfigs.lfo2TwoFloor())
                }
            }
        } else if (TemplateSettings.get().isFlowB) {
            // Flow B only preloads onboarding, on the IO dispatcher, and only when OB1 is on and
            // the cache is not loading.
            if (FeatureFlagsHolder.instance.isEnabled(OnboardingFeature.OB1) && !NativeCache.isLoading()) {
                lifecycleScope.launch(Dispatchers.IO, block = OnboardingPreloadRoutine(this))
            }
        }
    }

    override fun navigateNext() {
        if (TemplateSettings.get().isFlowA) {
            // contains is a substring test, so any FLOW value holding "inter_lfo" qualifies.
            // Premium users in flow A always go to the language screen.
            if (RemoteConfigHolder.instance.getString(ConfigKey.FLOW).contains("inter_lfo") &&
                !PurchaseManager.getInstance().isPremium
            ) {
                // Show billing
                VslBillingActivity.openBilling(this, "inter_lfo")
            } else {
                openLanguageScreen()
            }
        } else if (TemplateSettings.get().isFlowB) {
            val nextIntent = Intent(this, VslTemplate4OnboardingActivity::class.java)
            // Copies this activity's launch extras into the next intent so they travel along the
            // flow.
            nextIntent.putExtras(intent)
            startActivity(nextIntent)
        } else {
            // This fallback shows billing only if FLOW contains "after_inter_old", the template
            // enables after-inter, and the user is not premium. Otherwise LaunchRouter receives
            // the launch extras.
            if (RemoteConfigHolder.instance.getString(ConfigKey.FLOW).contains("after_inter_old") &&
                TemplateSettings.get().isAfterInterEnabled &&
                !PurchaseManager.getInstance().isPremium
            ) {
                // Show billing
                VslBillingActivity.openBilling(this, "after_inter_old")
            } else {
                LaunchRouter.instance.launch(this, intent.extras)
            }
        }
        // Every branch ends here, so the splash leaves the back stack after starting the next
        // screen.
        finish()
    }

    fun openLanguageScreen() {
        // Picks the first LFO1 key that is missing, in order. Example: with the base key stored
        // but "_1" absent, Language12 opens; with all three stored, Language14 opens.
        val languageActivity = when {
            !PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") ->
                VslTemplate4Language11Activity::class.java

            !PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") ->
                VslTemplate4Language12Activity::class.java

            !PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") ->
                VslTemplate4Language13Activity::class.java

            else -> VslTemplate4Language14Activity::class.java
        }
        val nextIntent = Intent(this, languageActivity)
        nextIntent.putExtras(intent)
        startActivity(nextIntent)
    }

    fun startPreload() {
        // Runs on lifecycleScope's default dispatcher and is cancelled with the activity's
        // lifecycle.
        lifecycleScope.launch(block = StartPreloadRoutine(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel(savedInstanceState)
        // runBlocking holds the main thread until SplashCreateRoutine finishes, so the layout
        // lookups below wait on it.
        runBlocking(block = SplashCreateRoutine(this))

        val imgView: ImageView = findViewById(R.id.imgViewLogoSplash)

        // Tạo ObjectAnimators cho ScaleX và ScaleY
        val baseZoom = 1.0f
        // One cycle scales the logo from 1.0 to 1.2 over 1000 ms and back over another 1000 ms, so
        // each full pulse lasts 2000 ms.
        val targetZoom = 1.2f

        // Phóng to
        val scaleUpX = ObjectAnimator.ofFloat(imgView, View.SCALE_X, baseZoom, targetZoom)
        val scaleUpY = ObjectAnimator.ofFloat(imgView, View.SCALE_Y, baseZoom, targetZoom)
        // Thu nhỏ
        val scaleDownX = ObjectAnimator.ofFloat(imgView, View.SCALE_X, targetZoom, baseZoom)
        val scaleDownY = ObjectAnimator.ofFloat(imgView, View.SCALE_Y, targetZoom, baseZoom)

        // Cài đặt tham số chung cho các animators
        val animators = arrayOf(scaleUpX, scaleUpY, scaleDownX, scaleDownY)
        val interpolator = AccelerateDecelerateInterpolator()
        // Every animator gets the same duration and one shared interpolator, so both axes move in
        // step.
        animators.forEach {
            it.duration = 1000L // thời gian của một lần zoom
            it.interpolator = interpolator // hiệu ứng chuyển động mượt mà
        }

        // Kết hợp animations theo từng nhịp
        // Phóng to cùng lúc: ScaleUpX và ScaleUpY
        val scaleUpSet = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
        }

        // Thu nhỏ cùng lúc: ScaleDownX và ScaleDownY
        val scaleDownSet = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
        }

        // Tạo chuỗi animation: phóng to sau đó thu nhỏ
        val animatorSet = AnimatorSet().apply {
            playSequentially(scaleUpSet, scaleDownSet)
        }

        // Lắng nghe vòng lặp animation để lặp lại chu kỳ liên tục
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Restarting on end makes the pulse loop until onDestroy removes this listener.
                animatorSet.start() // lặp lại hiệu ứng
            }
        })

        animatorSet.start() // bắt đầu chạy animation
        logoPulse = animatorSet
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this instance's creation extras from the holder, so initViewModel fills them again
        // for the next instance.
        extrasHolder?.extras = null
        // Its listener is removed first: cancelling ends the set, and the listener would start it again.
        logoPulse?.removeAllListeners()
        logoPulse?.cancel()
    }

    companion object {
        @JvmStatic
        suspend fun checkPurchaseState(activity: SplashActivity): Boolean {
            if (activity.purchaseManager.premiumFlow().first()) {
                return true
            }
            return activity.purchaseManager.preferences
                .purchasedFlow()
                .first()
        }
    }
}
