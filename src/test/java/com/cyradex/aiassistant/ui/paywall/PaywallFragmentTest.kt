/*
 * Exercises the paywall opened from the home screen and from the web-view chat, with
 * PlayBilling.service as the purchase backend. setUp installs a test WorkManager using the app's
 * worker factory and a SynchronousExecutor, marks the user unpaid and clears recorded analytics.
 * The default service is captured in UNPAID when the class loads and restored after each test,
 * because one test swaps it for a paying one. buy taps the buy button and returns the
 * PurchaseStatusDialog binding once its progress bar is hidden.
 */
package com.cyradex.aiassistant.ui.paywall

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.cyradex.aiassistant.MainScreensTestSupport
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.DialogFragmentPurchaseStatusBinding
import com.cyradex.aiassistant.databinding.FragmentPaywallV2Binding
import com.cyradex.aiassistant.ui.home.HomeFragment
import com.cyradex.aiassistant.ui.paywall.dialog.PurchaseStatusDialog
import com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment
import com.cyradex.analytics.RecordingFirebaseAnalytics
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playbilling.PlayBilling
import playbilling.PurchaseAnswer
import playbilling.PurchaseService
import playbilling.Receipt

/** The in-app paywall, opened from the home screen and the chat, buying through the purchase service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class PaywallFragmentTest : MainScreensTestSupport() {

    @Before
    fun setUp() {
        // SynchronousExecutor runs any work the app enqueues immediately on the enqueuing thread,
        // so no test has to wait for background workers.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        runBlocking {
            app.dataStore.edit {
                it[DataStorePrefs.PREMIUM] = false
                it[DataStorePrefs.IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] = true
                it[DataStorePrefs.ENJOY_APP] = false
            }
        }
        RecordingFirebaseAnalytics.events.clear()
    }

    @After
    fun unpaid() {
        // Restores the default service, so a swapped one does not leak into later tests.
        PlayBilling.service = UNPAID
    }

    private fun openFromHome() {
        start()
        (top() as HomeFragment).requireView().findViewById<View>(R.id.lottiePremium)!!.performClick()
        waitFor { top() is PaywallFragment }
    }

    private fun paywall() = DataBindingUtil.getBinding<FragmentPaywallV2Binding>(top()!!.requireView())!!

    /** Buys the selected offering; the status dialog once it shows the answer. */
    private fun buy(): DialogFragmentPurchaseStatusBinding {
        paywall().btnBuy.performClick()
        lateinit var status: DialogFragmentPurchaseStatusBinding
        waitFor {
            val dialog = top()!!.childFragmentManager.findFragmentByTag(PurchaseStatusDialog.TAG)?.view
            // The binding is captured as a side effect of the wait. A hidden progress bar means
            // the dialog is showing the answer.
            dialog != null && DataBindingUtil.getBinding<DialogFragmentPurchaseStatusBinding>(dialog)!!.also { status = it }.progressBar.isVisible.not()
        }
        return status
    }

    private fun premium() = runBlocking { DataStorePrefs(app).isPremiumUser().first() }

    @Test
    fun theHomeIconOpensTheOfferingsAndBuyingShowsTheUnpaidAnswerThenCloseReturnsHome() {
        openFromHome()
        val items = paywall().productsRv
        // Two offerings are listed; their prices must match the service's offerings in the same
        // order.
        waitFor { items.childCount == 2 }
        val prices = (0..1).map { items.getChildAt(it).findViewById<TextView>(R.id.tvPaywallPricePerPeriod)!!.text }
        assertEquals(PlayBilling.service.offerings().map { it.pricePerPeriod }, prices)
        // The second offering is premium_yearly, as the expected message and click event below
        // show.
        items.getChildAt(1).performClick()

        val status = buy()
        assertEquals(app.getString(R.string.purchase_status_sub_not_valid), status.tvPurchaseStatusTitle.text)
        // The subtitle is the message the default service returns for that product.
        assertEquals(UNPAID.purchase("premium_yearly").message, status.tvPurchaseStatusSubTitle.text)
        status.tvPurchaseStatusClose.performClick()
        waitFor { top()!!.childFragmentManager.findFragmentByTag(PurchaseStatusDialog.TAG) == null }
        assertTrue(top() is PaywallFragment)
        // A refused purchase stores nothing and leaves the user unpaid.
        assertTrue(runBlocking { app.component.purchasesDao().getPurchases() }.isEmpty())
        assertFalse(premium())

        paywall().ivCloseDialog.performClick()
        waitFor { top() is HomeFragment }
        val events = RecordingFirebaseAnalytics.events.map { it.first to it.second?.getString("screen") + "/" + it.second?.getString("title") }
        // Exactly two events: the paywall's screen view, which has no title, then the click titled
        // with the chosen product.
        assertEquals(listOf("screen_view" to "paywall_screen/null", "click_event" to "paywall_screen/premium_yearly"), events)
    }

    @Test
    fun aPaidPurchaseIsStoredMakesThePremiumUserAndStartsTheTrialTracking() {
        // Every purchase succeeds. The receipt token is built from the product id, so the stored
        // token shows which product was bought.
        PlayBilling.service = object : PurchaseService {
            override fun ownedProducts() = emptyList<String>()
            override fun purchase(productId: String) =
                PurchaseAnswer(true, "Purchased", Receipt("token-$productId", "order-1", 1_000L, autoRenewing = true))
        }
        openFromHome()
        val status = buy() // the first offering, the weekly one with a free trial
        assertEquals(app.getString(R.string.purchase_status_title_success), status.tvPurchaseStatusTitle.text)
        // Premium status is set asynchronously, so it is polled.
        waitFor { premium() }
        assertEquals(listOf("token-premium_weekly"), runBlocking { app.component.purchasesDao().getPurchases() }.map { it.token })
        assertTrue(RecordingFirebaseAnalytics.events.any { it.first == "trial_started_weekly" })
        status.tvPurchaseStatusClose.performClick()
        // After a successful purchase, closing the dialog leads back home instead of to the
        // paywall.
        waitFor { top() is HomeFragment }
    }

    @Test
    fun theChatOpensThePaywallWhenTheUserIsNoLongerPremium() {
        // Premium at start, so proceed opens the web-view chat; dropping premium afterwards makes
        // its premium icon appear.
        runBlocking { DataStorePrefs(app).setPremiumStatus(true) }
        start()
        controller.get().findViewById<View>(R.id.proceedBtn)!!.performClick()
        waitFor { top() is WebViewChatFragment }
        runBlocking { DataStorePrefs(app).setPremiumStatus(false) }
        val icon = top()!!.requireView().findViewById<View>(R.id.lottiePremium)!!
        waitFor { icon.isVisible }
        icon.performClick()
        waitFor { top() is PaywallFragment }
        paywall().ivCloseDialog.performClick()
        waitFor { top() is WebViewChatFragment }
    }

    companion object {
        /**
         * Read once when the class is initialized, before any test replaces the service.
         */
        private val UNPAID = PlayBilling.service
    }
}
