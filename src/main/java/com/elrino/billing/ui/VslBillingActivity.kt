/*
 * Builds and runs the paywall screen. Before super.onCreate, it picks a design system:
 * remote-config JSON parsed with Gson, or the bundled defaults. It then loads the default products
 * into the view model's repository and starts a sync task. If the activity is being restored from
 * saved state, it relaunches the app and exits the process. Otherwise it keeps this activity out
 * of the app-open manager, increments a persisted view counter, reads the launch source, registers
 * purchase and back-press callbacks, logs a view event and collects billing state while started.
 * The same count and source label are logged again on destroy.
 */
package com.elrino.billing.ui

import analytics.BillingTracker
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import appopen.AppOpenManager
import base.ComponentBaseActivity
import billingprefs.BillingPrefs
import billingui.BackPressCallback
import billingui.BillingCallback
import billingui.BillingStateFlow
import billingui.BillingViewModel
import billingui.PurchaseResultCallback
import colors.ColorPalette
import com.elrino.billing.model.PaywallDefaults
import com.elrino.billing.model.VslPayWallSystem
import com.google.gson.Gson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import paywallflow.PaywallStateCollector
import paywallflow.PaywallSyncTask
import purchase.PurchaseManager
import remoteconfig.PaywallDesignSystemKey
import remoteconfig.RemoteConfigHolder

class VslBillingActivity : ComponentBaseActivity() {

    companion object

    var backgroundColor: Long = ColorPalette.defaultColor

    @JvmField
    var viewCount: Int = 0

    @JvmField
    var source = ""

    @JvmField
    var sourceLoaded = false

    private val viewModel: BillingViewModel by viewModels()

    @Composable
    override fun renderScreen() {
        // Five callbacks bound to this activity, differing only in their integer argument, 0
        // through 4.
        PaywallScreen.Content(
            viewModel,
            BillingCallback(this, 0),
            BillingCallback(this, 1),
            BillingCallback(this, 2),
            BillingCallback(this, 3),
            BillingCallback(this, 4),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val repository = viewModel.repository
        val remoteConfig = RemoteConfigHolder.config
        // The design system from remote config wins; the bundled one is the fallback.
        val payWallSystem = if (remoteConfig.getString(PaywallDesignSystemKey).isEmpty()) {
            PaywallDefaults.designSystem(this)
        } else {
            try {
                // Any parse failure, such as malformed JSON, is logged and falls back to the
                // bundled defaults.
                Gson().fromJson(remoteConfig.getString(PaywallDesignSystemKey), VslPayWallSystem::class.java)
            } catch (e: Exception) {
                val message = "Get from remote error: $e"
                Log.e("VslBilling_PayWallDesignSystem", "e: $message", e)
                PaywallDefaults.designSystem(this)
            }
        }
        repository.payWallSystem = payWallSystem
        repository.products = PaywallDefaults.products(this)
        // The task runs in the view model scope, not lifecycleScope, so it belongs to the view
        // model's lifetime, which outlives configuration changes.
        repository.viewModel.viewModelScope.launch(block = PaywallSyncTask(repository, null))
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Restored after the process was killed: restart the app from its launcher entry.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            intent?.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
            // Exiting right after startActivity ends the current process, and the return keeps the
            // rest of onCreate from running first.
            Runtime.getRuntime().exit(0)
            return
        }
        val appOpenManager = AppOpenManager.getInstance()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + VslBillingActivity::class.java.name)
        // This activity class is added to the manager's disabled list on every create that is not
        // a restore.
        appOpenManager.disabledAppOpenList.add(VslBillingActivity::class.java)
        viewCount = BillingPrefs.getInstance().prefs.getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
        val billingPrefs = BillingPrefs.getInstance()
        val count = billingPrefs.prefs.getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
        // apply persists the new value asynchronously. For example, a stored 3 gives viewCount 4
        // and writes 4 back.
        billingPrefs.prefs.edit().putInt("ARG_KEY_COUNT_VIEW_BILLING", count).apply()
        source = intent.getStringExtra("source") ?: ""
        PurchaseManager.getInstance().purchaseListener = PurchaseResultCallback(this, 0)
        onBackPressedDispatcher.addCallback(BackPressCallback(true, 0))

        BillingTracker.logEvent(
            "iap_view",
            mapOf("convert_number" to viewCount, "source" to getSourceLabel())
        )
        // Upstream billing state is collected only while the lifecycle is at least STARTED. It is
        // wrapped by BillingStateFlow with 0 and then 2, and each value goes to
        // PaywallStateCollector, with collection tied to lifecycleScope.
        BillingStateFlow(
            BillingStateFlow(
                viewModel.stateBilling.flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED
                ),
                0
            ),
            2
        )
            .onEach(PaywallStateCollector(this, null))
            .launchIn(lifecycleScope)
    }


    /**
     * Maps known sources to analytics labels; for example, "inter_lfo" gives
     * "after_inter_splash_new". Anything else, including the empty default, becomes
     * "icon_top_bar".
     */
    fun getSourceLabel(): String {
        return when (source) {
            "splash_inter" -> "after_splash"
            "inter_lfo" -> "after_inter_splash_new"
            "after_inter_old" -> "after_inter_splash_old"
            "after_onboarding" -> "after_onboarding"

            "setting" -> "setting"
            else -> {
                "icon_top_bar"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same count and label as the view event, so each view and exit event pair up for
        // one launch.
        BillingTracker.logEvent(
            "iap_exit",
            mapOf("convert_number" to viewCount, "source" to getSourceLabel())
        )
    }
}
