/*
 * Drives the unpaid user's native chat under Robolectric, from the home screen on. setUp starts a
 * LoopbackServer, plants a session cookie, marks the user unpaid with no stored access token and
 * fixes the device id. It then starts the main activity and taps proceed to reach ChatFragment.
 * Tests act through the small view helpers at the bottom and poll with waitFor, checking the
 * server's call counters and the chat adapter's list. Voice tests register a recognition service
 * on the shadow package manager and feed results or errors through ShadowSpeechRecognizer, while
 * one test builds ChatGptService directly over a hand-made streaming body.
 */
package com.cyradex.aiassistant.ui.chat

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.MainScreensTestSupport
import com.cyradex.aiassistant.api.model.AskRequestBody
import com.cyradex.aiassistant.api.service.chatgpt.ChatGptApi
import com.cyradex.aiassistant.api.service.chatgpt.ChatGptService
import com.cyradex.aiassistant.model.AccessToken
import com.cyradex.aiassistant.model.ConversationItem
import com.cyradex.aiassistant.model.MessageOwner
import com.cyradex.aiassistant.service.AuthenticationService
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.ui.more.MoreFragment
import com.cyradex.aiassistant.ui.permissiondialog.VoicePermissionDialog
import com.cyradex.aiassistant.ui.suggestions.SuggestionsBottomSheet
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.appblocker.data.local.datastore.dataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import retrofit2.Response
import stubserver.LoopbackServer

/** The chat of a user who has not paid, from the home screen on, its voice input, and the More screen it opens. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest : MainScreensTestSupport() {
    /**
     * Each test starts its own instance in setUp and stops it in tearDown, so askCalls counts only
     * that test's requests.
     */
    private lateinit var server: LoopbackServer

    @Before
    fun setUp() {
        server = LoopbackServer.start()
        // CookieManager is a process-wide singleton, so cookies left by an earlier test are
        // cleared before the session cookie is set.
        CookieManager.getInstance().removeAllCookies(null)
        // signed in to the chat web service: its page set the session cookie
        CookieManager.getInstance().setCookie("https://chat.openai.com/", "${LoopbackServer.SESSION_COOKIE}=user")
        // With PREMIUM false, proceed leads to ChatFragment. Removing any stored access token
        // keeps one from an earlier test out of this run.
        runBlocking { app.dataStore.edit { it[DataStorePrefs.PREMIUM] = false; it.remove(stringPreferencesKey("access_token")) } }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7") // a device has one
        start()
        // The proceed button sits on the home screen; waitFor below confirms that for this unpaid
        // user it opens ChatFragment.
        controller.get().findViewById<View>(R.id.proceedBtn)!!.performClick()
        waitFor { screen() is ChatFragment }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun askingShowsTheQuestionThenTheStreamedAnswerAndBlankSendsNothing() {
        ask("Why is the sky blue")
        // The send button coming back enabled marks the end of the streamed answer, so rows are
        // compared only once the answer is complete.
        waitFor { rows() == listOf("Why is the sky blue", LoopbackServer.answer("Why is the sky blue")) && view<View>(R.id.sendButton).isEnabled }
        // Sending clears the input.
        assertEquals("", input().text.toString())
        // A whitespace-only question: askCalls stays at 1 and rows at 2, so blank input neither
        // reaches the server nor adds a row.
        ask("   ")
        assertEquals(1, server.askCalls.get())
        assertEquals(2, rows().size)
    }

    @Test
    fun anAskThatFailsShowsTheError() {
        CookieManager.getInstance().removeAllCookies(null) // no session with the chat web service
        ask("Anyone there")
        val error = app.getString(R.string.generic_error_message)
        // The error must be both the answer row and a visible view somewhere in the window, since
        // shown checks isShown.
        waitFor { rows() == listOf("Anyone there", error) && shown(error) }
    }

    @Test
    fun theAnswersStreamIsClosedOnceItsDoneMarkerIsRead() {
        var closed = false
        // One data event carrying a message whose single part is "Hi", then the [DONE] marker,
        // each event ending with a blank line.
        val stream = Buffer().writeUtf8("data: {\"message\":{\"id\":\"m1\",\"content\":{\"parts\":[\"Hi\"]}}}\n\ndata: [DONE]\n\n")
        // Wrapping the buffer in a ForwardingSource records whether the service closes the
        // response body.
        val body = object : ForwardingSource(stream) {
            override fun close() { closed = true; super.close() }
        }.buffer().asResponseBody()
        // A call to getSession would throw and fail the test, so the stubbed ask must be reached
        // with the token stored below.
        val api = object : ChatGptApi {
            override suspend fun getSession() = throw UnsupportedOperationException()
            override suspend fun ask(authHeader: String, message: AskRequestBody) = Response.success(body)
        }
        val gson = Gson()
        // retrievedAt is now, so the stored token is as fresh as it can be when the service reads
        // it.
        runBlocking { app.dataStore.edit { it[stringPreferencesKey("access_token")] = gson.toJson(AccessToken("t", System.currentTimeMillis())) } }
        val service = ChatGptService(api, AuthenticationService(api, app.dataStore, gson), gson)
        // toList returns only once the flow completes, so this line also shows the service stops
        // reading at [DONE].
        val answers = runBlocking { service.ask(ConversationItem.Message("q1", "Hello", MessageOwner.USER)).toList() }
        assertEquals(listOf("Hi"), answers.map { it.text })
        // The body was closed after the done marker, not left open.
        assertTrue(closed)
    }

    @Test
    fun aSuggestionPickedInTheSheetFillsTheInput() {
        tap(R.id.suggestionsButton)
        // A lambda, so each call looks the sheet up again; it appears after the tap and is gone
        // after the pick.
        val sheet = { screen().childFragmentManager.findFragmentByTag("suggestions") as? SuggestionsBottomSheet }
        // Position 1 is the second suggestion. The cast yields null until that row is bound, which
        // waitFor relies on.
        val pick = { sheet()?.view?.findViewById<RecyclerView>(R.id.rvSuggestions)?.findViewHolderForAdapterPosition(1)?.itemView as? TextView }
        waitFor { pick() != null }
        val suggestion = pick()!!.text.toString()
        pick()!!.performClick()
        // Picking a suggestion dismisses the sheet.
        waitFor { sheet() == null }
        assertEquals(suggestion, input().text.toString())
    }

    @Test
    fun withTheMicrophoneAllowedTheRecognizedTextLandsInTheInput() {
        allowVoice()
        tap(R.id.record_button)
        idle()
        // The recognizer was started with a speech-recognition intent.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer().lastRecognizerIntent.action)
        // Passes one recognized string in the results bundle; the fragment puts it into the input.
        recognizer().triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf("how tall is a giraffe")))
        assertEquals("how tall is a giraffe", input().text.toString())
    }

    @Test
    fun withoutTheMicrophoneTheDialogAsksForIt() {
        // No RECORD_AUDIO permission was granted, so the tap shows VoicePermissionDialog instead
        // of listening.
        tap(R.id.record_button)
        waitFor { dialog()?.view != null }
        // No recognizer is created before the permission is granted.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        dialog()!!.requireView().findViewById<View>(R.id.buttonEnable)!!.performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Robolectric does not answer permission requests, so the grant is delivered by hand with
        // the request's own code.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The dialog goes away once the grant arrives.
        waitFor { dialog() == null }
    }

    @Test
    fun recognizerErrorsShowTheirMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The permission is granted but no recognition service is registered yet, which gives the
        // not-supported message.
        tap(R.id.record_button) // no recognition service on this device
        waitFor { shown(app.getString(R.string.speech_recognizer_not_supported_error)) }
        allowVoice()
        // Each error code maps to its message. ERROR_NETWORK has no message of its own and shows
        // the generic error.
        for ((error, message) in listOf(
            SpeechRecognizer.ERROR_NO_MATCH to R.string.speech_not_recognized_error_mesasge,
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED to R.string.speech_recognizer_language_not_supported_error,
            SpeechRecognizer.ERROR_NETWORK to R.string.generic_error_message,
        )) {
            tap(R.id.record_button)
            idle()
            recognizer().triggerOnError(error)
            waitFor { shown(app.getString(message)) }
        }
        // None of the errors puts text into the input.
        assertEquals("", input().text.toString())
    }

    @Test
    fun moreShowsTheUsersIdAndStatusAndBackReturnsToTheChat() {
        tap(R.id.moreButton)
        waitFor { screen() is MoreFragment }
        // the screen may store the id first: blocking the main thread before it shows would hold up that store
        waitFor { view<TextView>(R.id.tvUserId).text.isNotEmpty() }
        // Reads the id the More screen displays, so the expected text uses the same value.
        val userId = runBlocking { app.component.idService().getUserID() }
        assertEquals(app.getString(R.string.user_id, userId), view<TextView>(R.id.tvUserId).text.toString())
        // Regular status matches the unpaid user from setUp.
        assertEquals(app.getString(R.string.regular_user), view<TextView>(R.id.tvUserStatus).text.toString())
        tap(R.id.btnBack)
        waitFor { screen() is ChatFragment }
    }

    @Test
    fun eachMoreEntryOpensWhatItNames() {
        tap(R.id.moreButton)
        waitFor { screen() is MoreFragment }
        val config = app.component.aiAssistantRemoteConfig()
        waitFor { config.roadmapUrl.isNotEmpty() } // Firebase writes its defaults in the background
        // Contact opens a mailto intent to the support address.
        assertEquals("mailto:support@example.com", opened(R.id.btnContactUs).dataString)
        assertEquals(app.getString(R.string.privacy_policy_link), opened(R.id.tvPrivacyPolicy).dataString)
        assertEquals(config.featureRequestsUrl, opened(R.id.tvFeatureRequests).dataString)
        assertEquals(config.roadmapUrl, opened(R.id.tvRoadmap).dataString)
        // Sharing goes through a chooser wrapping an ACTION_SEND intent whose text ends with the
        // app's own package id.
        val chooser = opened(R.id.tvSettingsShareApp)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=" + app.packageName))
    }

    /**
     * Taps, drains the main looper, and takes the activity that the tap started.
     * nextStartedActivity removes the intent from the queue, so each call sees only its own tap's
     * intent.
     */
    private fun opened(id: Int): Intent {
        tap(id)
        idle()
        return shadowOf(controller.get()).nextStartedActivity
    }

    /**
     * Grants the microphone and registers a service answering
     * RecognitionService.SERVICE_INTERFACE, so the platform reports a recognizer as available.
     */
    private fun allowVoice() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = ComponentName("com.example.voice", "com.example.voice.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
    }

    /**
     * The shadow of the most recently created SpeechRecognizer. A tap may create a new one, so it
     * is read after idle.
     */
    private fun recognizer() = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    /**
     * top() comes from MainScreensTestSupport; it throws if no fragment is shown.
     */
    private fun screen(): Fragment = top()!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    private fun tap(id: Int) = view<View>(id).performClick()

    private fun input() = view<TextView>(R.id.etUserInput)

    /**
     * The texts of the rows the chat adapter currently holds, in order.
     */
    private fun rows() = (view<RecyclerView>(R.id.chatRv).adapter as ChatAdapter).currentList.map { it.messageText }

    private fun dialog() = screen().childFragmentManager.findFragmentByTag(VoicePermissionDialog.TAG) as? VoicePermissionDialog

    /**
     * findViewsWithText matches views whose text contains the given string, ignoring case; only
     * those actually on screen count.
     */
    private fun shown(text: String) = ArrayList<View>().also {
        controller.get().window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.any { it.isShown }

    /**
     * Drains the looper after tapping send, so the send's queued work has started before the test
     * checks anything.
     */
    private fun ask(question: String) {
        input().setText(question)
        tap(R.id.sendButton)
        idle()
    }
}
