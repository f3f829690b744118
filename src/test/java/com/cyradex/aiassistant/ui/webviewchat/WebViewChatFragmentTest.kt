/*
 * Drives the premium user's web-view chat against a LoopbackServer. setUp clears cookies and marks
 * the user premium and unauthenticated with no stored token. Sign-in is simulated by setting the
 * session cookie and firing onLoadResource on the WebView's shadow client. After that the fragment
 * fetches a session, stores an access token and hides webviewContainer. Tests read the server's
 * counters (sessionCalls, askCalls, configCalls) and the chat adapter's rows, and collect view
 * model flows in scope, which tearDown cancels before the server stops.
 */
package com.cyradex.aiassistant.ui.webviewchat

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.CookieManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.MainScreensTestSupport
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.DialogRateAppBinding
import com.cyradex.aiassistant.databinding.FragmentChatWebviewBinding
import com.cyradex.aiassistant.databinding.FragmentSuggestionsBinding
import com.cyradex.aiassistant.model.AccessToken
import com.cyradex.aiassistant.model.UIBotMessage
import com.cyradex.aiassistant.ui.chat.ChatAdapter
import com.cyradex.aiassistant.ui.more.MoreFragment
import com.cyradex.aiassistant.ui.rateapp.RateAppDialog
import com.cyradex.aiassistant.ui.suggestions.SuggestionsBottomSheet
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.LoopbackServer

/** The web-view chat of a premium user, from the home screen on, against the loopback stand-in of its hosts. */
@RunWith(RobolectricTestRunner::class)
class WebViewChatFragmentTest : MainScreensTestSupport() {
    /**
     * Holds the AccessToken as JSON, written by the app and read or aged by the tests.
     */
    private val tokenKey = stringPreferencesKey("access_token")
    /**
     * Unconfined runs collectors on the emitting thread as soon as a value is emitted, so
     * intermediate values are not skipped before the test reads them.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var server: LoopbackServer

    @Before
    fun setUp() {
        server = LoopbackServer.start()
        CookieManager.getInstance().removeAllCookies(null)
        runBlocking {
            app.dataStore.edit {
                it[DataStorePrefs.PREMIUM] = true
                it[DataStorePrefs.IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] = true
                it[DataStorePrefs.ENJOY_APP] = false
                it[booleanPreferencesKey("authenticated")] = false
                it.remove(tokenKey)
            }
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun signingInOnThePageShowsTheNativeChatAndSigningOutShowsLogin() {
        openChat()
        val web = binding().webview
        val chatPage = web.url
        assertTrue(binding().webviewContainer.isVisible)
        assertTrue(chatPage!!.startsWith("https://chat.openai.com/"))
        // Two entries are pushed onto the WebView history. Back must then step back to the chat
        // page rather than finish the activity.
        shadowOf(web).pushEntryToHistory(chatPage) // the user goes on from the chat page to sign in with Google
        shadowOf(web).pushEntryToHistory("https://accounts.google.com/signin")
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(chatPage, web.url)
        assertFalse(controller.get().isFinishing)

        setSessionCookie("first")
        waitFor { !binding().webviewContainer.isVisible }
        assertTrue(storedToken().contains("token-first"))
        pageLoaded() // the same cookie again: nothing to do
        setSessionCookie("second")
        waitFor { storedToken().contains("token-second") }
        // One session call per distinct cookie value; loading again with the same cookie made
        // none.
        assertEquals(2, server.sessionCalls.get())

        // Without the cookie, the next page load shows the web view again on the login page.
        CookieManager.getInstance().removeAllCookies(null)
        pageLoaded()
        assertTrue(binding().webviewContainer.isVisible)
        assertEquals("https://chat.openai.com/auth/login", web.url)
    }

    @Test
    fun askingShowsTheQuestionThenTheAnswerGrowingPartByPart() {
        openChat()
        signIn()
        val answers = CopyOnWriteArrayList<String>()
        // Each emitted list adds the text of every bot message, so partial answers accumulate as
        // the stream grows.
        scope.launch { viewModel().messageListFlow.collect { list -> list.filterIsInstance<UIBotMessage>().forEach { answers += it.text } } }
        val question = "Why is the sky blue"
        ask(question)
        assertTrue(binding().loadingView.isVisible)
        assertFalse(binding().sendButton.isVisible)
        waitFor { rows() == listOf(question, LoopbackServer.answer(question)) }
        // More than three distinct partial texts show the answer arrived in several parts, and
        // each part is a prefix of the final answer.
        assertTrue(answers.distinct().size > 3)
        assertTrue(answers.all { LoopbackServer.answer(question).startsWith(it) })
        assertEquals("", binding().etUserInput.text.toString())
        waitFor { binding().sendButton.isVisible && !binding().loadingView.isVisible }
        assertEquals(1, server.sessionCalls.get()) // the token from signing in was still fresh

        ask("   ")
        assertEquals(1, server.askCalls.get())
        assertEquals(2, rows().size)
    }

    @Test
    fun anExpiredTokenIsRenewedBeforeAsking() {
        openChat()
        signIn()
        runBlocking {
            app.dataStore.edit {
                val token = Gson().fromJson(it[tokenKey], AccessToken::class.java)
                // The token is aged by 26 minutes (26 × 60,000 = 1,560,000 ms). The test expects
                // this to be stale enough to fetch a second session before asking.
                it[tokenKey] = Gson().toJson(token.copy(retrievedAt = System.currentTimeMillis() - 26 * 60_000))
            }
        }
        ask("Is it late")
        waitFor { rows().lastOrNull() == LoopbackServer.answer("Is it late") }
        assertEquals(2, server.sessionCalls.get())
        assertEquals(1, server.askCalls.get())
    }

    @Test
    fun anUnauthorizedAskIsRetriedOnceWithARenewedToken() {
        openChat()
        signIn()
        // The current token is rejected. The first ask is refused, the token is renewed and the
        // ask is sent again: two ask calls.
        server.revokeTokens()
        ask("First try")
        waitFor { rows().lastOrNull() == LoopbackServer.answer("First try") }
        assertEquals(2, server.askCalls.get())

        // From now on every token is rejected. The ask is tried twice (askCalls 2 to 4) with one
        // renewal (sessionCalls 2 to 3), then the generic error is shown, so there is only one
        // retry.
        server.rejectTokens = true
        ask("Second try")
        waitFor { rows().lastOrNull() == app.getString(R.string.generic_error_message) }
        assertEquals(4, server.askCalls.get())
        assertEquals(3, server.sessionCalls.get())
    }

    @Test
    fun aSessionThatCannotBeRenewedShowsTheExpiryAndSignIn() {
        openChat()
        signIn()
        server.revokeTokens()
        // With the cookie gone too, renewal cannot succeed, so the login web view and the expiry
        // toast come back.
        CookieManager.getInstance().removeAllCookies(null)
        ask("Anyone there")
        waitFor { binding().webviewContainer.isVisible }
        assertEquals(app.getString(R.string.session_expired_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSuggestionPickedInTheSheetFillsTheInput() {
        openChat()
        signIn()
        val button = ArrayList<View>()
        // The suggestions button has no text of its own and is found by its content description.
        binding().root.findViewsWithText(button, app.getString(R.string.suggestions_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        button.single().performClick()
        val list = { sheet()?.view?.let { DataBindingUtil.getBinding<FragmentSuggestionsBinding>(it)!!.rvSuggestions } }
        // The last prompt's row being bound means the list is filled with the server's prompts.
        waitFor { list()?.findViewHolderForAdapterPosition(LoopbackServer.PROMPTS.size - 1) != null }
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { sheet() == null }
        assertEquals(LoopbackServer.PROMPTS[1], binding().etUserInput.text.toString())
    }

    @Test
    fun tappingAMessageCopiesItsText() {
        openChat()
        signIn()
        ask("Copy this")
        waitFor { rows().lastOrNull() == LoopbackServer.answer("Copy this") }
        // Row 1 is the answer, after the question at row 0.
        waitFor { binding().chatRv.findViewHolderForAdapterPosition(1) != null }
        binding().chatRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(LoopbackServer.answer("Copy this"), clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.toast_copy), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRateDialogComesOnTheFifthVisitAndRatingEndsIt() {
        // With ENJOY_APP on and the count at 3, opening the chat is the fourth visit. Stopping and
        // restarting the activity makes the fifth, which shows the dialog.
        runBlocking { app.dataStore.edit { it[DataStorePrefs.ENJOY_APP] = true; it[DataStorePrefs.ENJOY_APP_COUNT] = 3 } }
        openChat() // the fourth visit
        assertNull(rateDialog())
        controller.pause().stop().start().resume()
        waitFor { rateDialog()?.view != null }
        DataBindingUtil.getBinding<DialogRateAppBinding>(rateDialog()!!.requireView())!!.buttonRateUs.performClick()
        waitFor { runBlocking { !DataStorePrefs(app).shouldShowEnjoyAppDialog().first() } }
        // Rating opens the store page and turns the dialog off for good.
        assertEquals("play.google.com", shadowOf(controller.get()).nextStartedActivity.data!!.host)
    }

    @Test
    fun onlyANonPremiumUserGetsTheInterstitial() {
        openChat()
        signIn()
        val ads = CopyOnWriteArrayList<InterstitialAd>()
        // Records every ad the view model loads. Premium questions must load none.
        scope.launch { viewModel().interstitialAd.collect { if (it != null) ads += it } }
        ask("Premium question")
        waitFor { rows().size == 2 }
        assertTrue(ads.isEmpty())

        runBlocking { DataStorePrefs(app).setPremiumStatus(false) }
        ask("Free question")
        // An ad was loaded and then cleared again, which is how being shown appears on the flow.
        waitFor { ads.isNotEmpty() && viewModel().interstitialAd.value == null } // loaded, then shown
    }

    @Test
    fun openingTheScreenFetchesTheConfigRetryingAFailureAndTheNextVisitUsesIt() {
        // With no cached config and one forced failure, the first visit loads the default chat
        // URL.
        runBlocking { app.dataStore.edit { it.remove(stringPreferencesKey("configv2")) } }
        server.configFailures.set(1)
        openChat()
        assertEquals("https://chat.openai.com/chat", binding().webview.url)
        // Two config calls: the failure and one retry.
        waitFor { server.configCalls.get() == 2 }
        // The stored config holds the server's prompts, and the next visit loads the chat page URL
        // from it.
        waitFor { runBlocking { app.dataStore.data.first()[stringPreferencesKey("configv2")]?.contains(LoopbackServer.PROMPTS[0]) == true } }
        openChat()
        assertEquals(LoopbackServer.CHAT_PAGE_URL, binding().webview.url)
    }

    @Test
    fun aSignInPageLeftForTheMoreScreenIsSavedAndReopenedOnTheWayBack() {
        openChat()
        val web = binding().webview
        web.loadUrl("https://accounts.google.com/signin")
        // Reports the sign-in page to the fragment as visited, so it is what gets saved when
        // leaving for the More screen.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, web.url, false)
        viewModel().navigateToMoreScreen()
        waitFor { top() is MoreFragment }
        // Recreating the activity while on More checks that the saved page survives, and going
        // back reopens it.
        controller.recreate()
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { fragment()?.view != null }
        assertEquals("https://accounts.google.com/signin", binding().webview.url)
    }

    @Test
    fun aConfigFetchThatKeepsFailingIsRetriedOnceNotOverAndOver() {
        server.configFailures.set(5)
        openChat()
        waitFor { server.configCalls.get() == 2 }
        // About a second of repeated idling with no third call shows the failing fetch is retried
        // once and then left alone.
        repeat(100) { idle(); Thread.sleep(10) }
        assertEquals(2, server.configCalls.get())
    }

    private fun openChat() {
        start()
        controller.get().findViewById<View>(R.id.proceedBtn)!!.performClick()
        waitFor { fragment()?.view != null }
    }

    private fun fragment() = top() as? WebViewChatFragment

    private fun binding() = DataBindingUtil.getBinding<FragmentChatWebviewBinding>(fragment()!!.requireView())!!

    /**
     * The fragment-scoped view model, the same instance on each call while the fragment lives.
     */
    private fun viewModel() = ViewModelProvider(fragment()!!)[WebViewChatViewModel::class.java]

    private fun sheet() = fragment()!!.childFragmentManager.findFragmentByTag("suggestions") as? SuggestionsBottomSheet

    private fun rateDialog() = fragment()!!.childFragmentManager.fragments.filterIsInstance<RateAppDialog>().firstOrNull()

    private fun storedToken() = runBlocking { app.dataStore.data.first()[tokenKey].orEmpty() }

    private fun rows() = (binding().chatRv.adapter as ChatAdapter).currentList.map { it.messageText }

    private fun signIn() {
        setSessionCookie("user")
        waitFor { !binding().webviewContainer.isVisible }
    }

    private fun setSessionCookie(value: String) {
        // Sets the session cookie for the chat host, then reports a page load so the fragment
        // reads it.
        CookieManager.getInstance().setCookie("https://chat.openai.com/", "next-auth.session-token=$value")
        pageLoaded()
    }

    private fun pageLoaded() {
        val web = binding().webview
        // Calls the client's onLoadResource as if the chat page loaded a resource. The tests use
        // this hook to make the fragment check the cookie.
        shadowOf(web).webViewClient.onLoadResource(web, "https://chat.openai.com/chat")
    }

    private fun ask(question: String) {
        binding().etUserInput.setText(question)
        // Draining the looper between setting the text and tapping lets work queued by the text
        // change run before send is pressed.
        idle()
        binding().sendButton.performClick()
        idle()
    }
}
