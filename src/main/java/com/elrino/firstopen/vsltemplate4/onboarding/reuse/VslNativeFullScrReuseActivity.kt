/*
 * Shows a full-screen native ad in the onboarding flow with a visible skip control, an observer
 * coroutine and a done callback in the shared ScreenCallbacks slot. When neither full-screen
 * onboarding preload key is stored, setupView ends the flow at once through finishFlow. finishFlow
 * opens billing or LaunchRouter and then closes this screen.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.reuse

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import baseactivity.BaseLayoutActivity
import billinglauncher.openBilling
import clicklisteners.SkipClickListener
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplatecore.TemplateProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.LaunchRouter
import preload.PreloadFlagStore
import purchase.PurchaseManager
import remoteconfig.ConfigKey
import remoteconfig.RemoteConfigHolder
import reusetasks.ReuseCallback
import reusetasks.ReuseObserveRoutine
import screencallbacks.ScreenCallbacks
import templatesettings.TemplateSettings

class VslNativeFullScrReuseActivity : BaseLayoutActivity() {

    override fun provideLayoutId(): Int {
        return R.layout.elrino_native_fullscreen_capp_viewdetail
    }

    override fun provideTemplateSettings(): TemplateProvider = TemplateSettings.get()

    override fun setupView(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main, block = ReuseObserveRoutine(this))
        // Made visible explicitly here; the splash screen that uses the same layout leaves it as
        // inflated.
        findViewById<TextView>(R.id.layout_ad_fullscreen_skip).visibility = View.VISIBLE
        // ScreenCallbacks.onDone is a single shared slot, so this replaces whatever callback a
        // previous screen set.
        ScreenCallbacks.onDone = ReuseCallback(this, 0)

        findViewById<TextView>(R.id.layout_ad_fullscreen_skip).setOnClickListener(SkipClickListener(this, 14))

        // The screen is skipped only when both keys are absent; if either one is stored, it stays
        // open.
        if (!PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") &&
            !PreloadFlagStore.hasKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) {
            finishFlow()
        }
    }

    fun finishFlow() {
        val isAfterOnboarding = RemoteConfigHolder.instance.getString(ConfigKey.FLOW).contains("after_onboarding")
        if (isAfterOnboarding && !PurchaseManager.getInstance().isPremium) {
            // Show billing
            VslBillingActivity.openBilling(this, "after_onboarding")
        } else {
            // With no launch extras, an empty bundle is used, so the selected language code is
            // always passed on.
            val bundle = intent.extras ?: bundleOf()
            bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", TemplateSettings.get().languageCode())
            LaunchRouter.instance.launch(this, bundle)
        }
        // Runs after either branch, so this screen closes once the next one is started.
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
