/*
 * Hosts the splash full-screen native ad on the same layout as the onboarding reuse screen.
 * setupView starts an observer on the main dispatcher and a skip routine on lifecycleScope. It
 * also puts a SplashCallback in the shared ScreenCallbacks.onDone slot and attaches the skip click
 * listener. It does not check preload keys or change the skip control's visibility.
 */
package com.elrino.firstopen.vsltemplate4.splash

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import baseactivity.BaseLayoutActivity
import clicklisteners.SkipClickListener
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplatecore.TemplateProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screencallbacks.ScreenCallbacks
import splashtasks.SplashCallback
import splashtasks.SplashObserveRoutine
import splashtasks.SplashSkipRoutine
import templatesettings.TemplateSettings

class VslNativeSplashFullScrActivity : BaseLayoutActivity() {

    override fun provideLayoutId(): Int {
        return R.layout.elrino_native_fullscreen_capp_viewdetail
    }

    override fun provideTemplateSettings(): TemplateProvider = TemplateSettings.get()

    override fun setupView(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main, block = SplashObserveRoutine(this))
        lifecycleScope.launch(block = SplashSkipRoutine(this))
        // Overwrites any earlier onDone, since the slot is shared across screens.
        ScreenCallbacks.onDone = SplashCallback(this, 0)

        findViewById<TextView>(R.id.layout_ad_fullscreen_skip).setOnClickListener(SkipClickListener(this, 15))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
