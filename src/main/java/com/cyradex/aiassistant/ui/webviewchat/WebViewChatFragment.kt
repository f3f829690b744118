/*
 * Runs a chat screen that shows a native message list once the user is authenticated, and
 * otherwise overlays a WebView where the user signs in to the chat site. While the view is
 * started, the fragment collects the view model's flows to toggle the WebView container, send
 * button, loading view and premium badge, and it routes one-off events to dialogs or navigation.
 * Sign-in is detected by checking the session-token cookie on every WebView resource load: a new
 * cookie triggers an access-token refresh and hands control to the view model, while a vanished
 * cookie wipes all cookies and reloads the login page. The back callback is enabled only while the
 * WebView is shown, so back steps through web history first.
 */
package com.cyradex.aiassistant.ui.webviewchat

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentChatWebviewBinding
import com.cyradex.aiassistant.repository.ConfigRepository
import com.cyradex.aiassistant.service.AuthenticationService
import com.cyradex.aiassistant.ui.chat.ChatAdapter
import com.cyradex.aiassistant.ui.chat.ChatViewModel
import com.cyradex.aiassistant.ui.rateapp.RateAppDialog
import com.cyradex.aiassistant.ui.suggestions.SuggestionsBottomSheet
import com.cyradex.aiassistant.util.LinearLayoutManagerWithSmoothScroller
import com.cyradex.aiassistant.util.copyToClipboard
import com.cyradex.aiassistant.util.hideKeyboard
import com.cyradex.aiassistant.util.showKeyboard
import com.cyradex.aiassistant.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WebViewChatFragment : Hilt_WebViewChatFragment(R.layout.fragment_chat_webview) {

    /**
     * Asked for a config update in onViewCreated; its latestConfig supplies the chat page url
     * loaded into the WebView when the user is not authenticated.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Used only for the access-token refresh that runs when the session cookie changes.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * Injected under the "UserAgent" name and applied as the WebView's user agent string in init.
     */
    @Named("UserAgent")
    @Inject
    lateinit var userAgent: String

    //Define ViewModule with convenience property-delegate
    private val chatViewModel by viewModels<WebViewChatViewModel>()
    // Shared with the suggestions sheet, which hands the prompt picked there to this screen's input
    private val suggestionsViewModel by viewModels<ChatViewModel>()

    //Defines the binding property for this Fragment using view binding
    private val binding by viewBinding(FragmentChatWebviewBinding::bind)

    /**
     * Session-token value seen at the last check. onLoadResource compares against it: null to a
     * value, or one value to another, counts as sign-in, and a value to null counts as sign-out.
     * It is seeded in onCreate so that a cookie already stored at launch does not look like a
     * change.
     */
    private var lastAuthCookie: String? = null
    /**
     * Latest WebView url, set by doUpdateVisitedHistory and cleared after each save, so a later
     * save stores a url only if the WebView navigates again.
     */
    private var webViewUrl: String? = null;

    /**
     * Starts disabled. updateWebViewVisibility enables it only while the WebView container is
     * visible, so back presses on the native chat get the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            Timber.tag(TAG).d("handleOnBackPressed")
            // The callback belongs to the fragment, not the view, and binding is only usable while
            // a view exists.
            if (view == null) return
            binding.webview.stopLoading()

            if (binding.webview.canGoBack()) {
                Timber.tag(TAG).d("webView.goBack()")
                binding.webview.goBack()
            } else {
                // With no web history left on a GOOGLE_ACCOUNTS_URL page, back returns to
                // LOGIN_PAGE_URL instead of leaving the screen.
                if (binding.webview.url?.startsWith(GOOGLE_ACCOUNTS_URL) == true) {
                    Timber.tag(TAG)
                        .d("Can't go back and currently on google auth page. Showing login.")
                    binding.webview.loadUrl(LOGIN_PAGE_URL)
                    binding.webview.clearHistory()
                } else {
                    // Disabling itself first stops the dispatcher from handing the re-dispatched
                    // press straight back to this callback in a loop.
                    this.isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the WebView loads anything, so the first onLoadResource check compares
        // against the cookie that is already stored.
        lastAuthCookie = getAuthCookie()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.tag(TAG).d("onSaveInstanceState $webViewUrl")
        // Only a GOOGLE_ACCOUNTS_URL page is saved for restoring. After recreation the WebView is
        // otherwise empty, so the auth observer loads the configured chat page.
        if (webViewUrl?.startsWith(GOOGLE_ACCOUNTS_URL) == true) {
            outState.putString(SS_WEBVIEW_URL, webViewUrl)
        }
        webViewUrl = null
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Apply ViewModel to View
        binding.viewModel = chatViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        //Init RecyclerView
        binding.chatRv.apply {
            setHasFixedSize(true)
            itemAnimator = null
            // A click on a message copies its text and confirms with a toast.
            adapter = ChatAdapter {
                copyToClipboard(requireContext(), it.messageText)
                Toast.makeText(requireContext(), R.string.toast_copy, Toast.LENGTH_SHORT).show()
            }
            layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        }

        binding.webview.init()
        // Loaded after init, so the restored page gets the configured clients and settings.
        savedInstanceState?.getString(SS_WEBVIEW_URL)?.let {
            Timber.tag(TAG).d("Restoring webView url from savedState. Url: $it")
            binding.webview.loadUrl(it)
        }

        binding.refreshButton.setOnClickListener {
            binding.webview.reload()
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        observeViewModel()
        configRepository.triggerConfigUpdate()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Every collector below is cancelled when the view drops below STARTED and is
            // relaunched when it returns, so no UI is touched while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                //Single events
                launch {
                    chatViewModel.eventsFlow.collect {
                        when (it) {
                            ChatEvents.CloseEvent -> requireActivity().finish()
                            ChatEvents.ShowPaywall -> showPaywall()
                            ChatEvents.EnjoyAppDialog -> RateAppDialog().show(
                                childFragmentManager,
                                TAG
                            )

                            ChatEvents.NavigateToMoreScreen -> navigateToMoreScreen()
                            ChatEvents.ShowSuggestions -> SuggestionsBottomSheet().show(
                                childFragmentManager,
                                "suggestions"
                            )
                        }
                    }
                }
                //Enable the send button when sending is available
                launch {
                    chatViewModel.sendAvailableFlow.collect { sendEnabled ->
                        Timber.tag(TAG).d("sendEnabled: $sendEnabled")
                        binding.sendButton.isEnabled = sendEnabled
                    }
                }
                //Web view visibility and interactions
                launch {
                    chatViewModel.isAuthenticated.collect { isAuthenticated ->
                        Timber.tag(TAG).i(
                            "Authenticated state updated. isAuthenticated: $isAuthenticated. webviewUrl: ${binding.webview.url}"
                        )
                        // The WebView overlay is shown exactly when the user is not authenticated.
                        updateWebViewVisibility(!isAuthenticated)

                        if (!isAuthenticated) {
                            Timber.tag(TAG).d("Before cookies: ${getOpenAiCookies()}")
                            binding.etUserInput.hideKeyboard()
                            // The chat page is loaded only into an empty or blank WebView, so a
                            // restored sign-in page or a login in progress is not replaced.
                            if (binding.webview.url.isNullOrEmpty() ||
                                binding.webview.url?.contains("about:blank", ignoreCase = true) == true
                            ) {
                                Timber.tag(TAG)
                                    .d("Loading chat page url ${configRepository.latestConfig.chatPageUrl}")
                                binding.webview.loadUrl(configRepository.latestConfig.chatPageUrl)
                            }
                        } else {
                            binding.webviewContainer.visibility = View.GONE
                            // Replaces the web page with an empty url once the native chat takes
                            // over.
                            binding.webview.loadUrl("")
                            binding.etUserInput.showKeyboard()
                        }
                    }
                }
                //Notify the user when the session has expired
                launch {
                    chatViewModel.sessionExpired.collect {
                        binding.etUserInput.hideKeyboard()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.session_expired_message),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                //Show messages
                launch {
                    chatViewModel.messageListFlow.collect {
                        (binding.chatRv.adapter as ChatAdapter).submitList(it)
                        if (it.isNotEmpty()) {
                            scrollToLatest()
                        }
                    }
                }
                //Show loading indicator
                launch {
                    chatViewModel.isLoading.collect {
                        (binding.loadingView).isVisible = it
                        // isInvisible keeps the send button's space in the layout while the
                        // loading view shows, so the input row does not shift.
                        binding.sendButton.isInvisible = it

                    }
                }
                //Show interstitial ad
                launch {
                    chatViewModel.interstitialAd.collect {
                        // A null value means no ad is ready, and nothing is shown.
                        it?.show(requireActivity())
                    }
                }
                //Show premium icon for non-premium users
                launch {
                    chatViewModel.isPremiumUser.collect {
                        (binding.lottiePremium).isVisible = it.not()
                    }
                }
                //Put a picked suggestion into the input
                launch {
                    suggestionsViewModel.selectedSuggestion.collect(chatViewModel::selectSuggestion)
                }
                //Show error message
                launch {
                    chatViewModel.errorMessage.collect {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Visibility and the back callback always change together, so back is intercepted only while
     * the web UI is on screen.
     */
    private fun updateWebViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.webviewContainer.visibility = View.VISIBLE
            onBackPressedCallback.isEnabled = true
        } else {
            binding.webviewContainer.visibility = View.GONE
            onBackPressedCallback.isEnabled = false
        }
    }

    /**
     * Declared as a WebView extension so that this@init refers to the WebView. Each client
     * callback returns early when the fragment has no view, because every one of them goes through
     * binding or fragment state.
     */
    private fun WebView.init() {
        webViewClient = object : WebViewClient() {
            /**
             * Remembers the current url so it can be kept in the saved instance state
             */
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                Timber.tag(TAG).d("doUpdateVisitedHistory $url")
                if (this@WebViewChatFragment.view == null) return
                webViewUrl = view?.url
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                if (this@WebViewChatFragment.view == null) return
                // Trace: lastAuthCookie null and cookie "abc" means changed, so refresh;
                // lastAuthCookie "abc" and no cookie means the login page; equal values mean
                // nothing happens. The current value is stored at the end, so each change is
                // handled once.
                getAuthCookie().let {
                    if (it == null && lastAuthCookie != null) {
                        Timber.tag(TAG).d("Auth cookie not found. Showing login page")
                        cleanUpWebViewAndShowLogin()
                    } else if (it != null && it != lastAuthCookie) {
                        Timber.tag(TAG).d("Auth cookie changed")
                        // The page is stopped and blanked before the refresh. The launch runs
                        // later, but lastAuthCookie is already updated below, so further resource
                        // loads see no change and do not start another refresh.
                        binding.webview.stopLoading()
                        binding.webview.loadUrl("")
                        lifecycleScope.launch {
                            val accessToken: String? =
                                runCatching {
                                    // An exception is turned into null by runCatching, so a failed
                                    // refresh or a null token sends the user back to a clean login
                                    // page.
                                    authenticationService.refreshAccessToken(setUnauthenticatedOnError = false)
                                }.getOrNull()
                            if (accessToken != null) {
                                updateWebViewVisibility(false)
                                chatViewModel.handleAuthenticationComplete()
                            } else {
                                Timber.tag(TAG).d("token refresh failed. loading login page")
                                cleanUpWebViewAndShowLogin()
                            }
                        }
                    }
                    lastAuthCookie = it
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.tag(TAG).d("onPageFinished $url")
                if (this@WebViewChatFragment.view == null) return
                // Clearing history on the login page means back from there leaves the screen
                // instead of returning to earlier pages.
                if (url?.equals(LOGIN_PAGE_URL, ignoreCase = true) == true) {
                    Timber.tag(TAG).d("Clearing webView history")
                    view?.clearHistory()
                }
            }
        }

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (this@WebViewChatFragment.view == null) return

                // Reads the WebView's own progress. The bar is hidden at 0 and 100; for example,
                // 45 shows the bar at 45.
                binding.progressBar.progress = this@init.progress
                binding.progressBar.isVisible = !(this@init.progress == 100 || this@init.progress == 0)
            }
        }
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            userAgentString = this@WebViewChatFragment.userAgent
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            setAppCacheEnabled(true)
            setAppCachePath(context.cacheDir.path)
            cacheMode = WebSettings.LOAD_DEFAULT
            // Cache limit of 50 × 1024 × 1024 = 52,428,800 bytes, stored under the app's cache
            // directory.
            setAppCacheMaxSize(50L * 1024 * 1024)
            databaseEnabled = true
        }
    }

    private fun cleanUpWebViewAndShowLogin() {
        with(binding.webview) {
            stopLoading()
            loadUrl("")
            // Cookie removal is asynchronous, and the flush runs in its callback to persist the
            // emptied store. The login page load below does not wait for the removal to finish.
            CookieManager.getInstance().removeAllCookies {
                CookieManager.getInstance().flush()
            }
            loadUrl(LOGIN_PAGE_URL)
        }
        updateWebViewVisibility(true)
    }

    /**
     * Example: "a=1; next-auth.session-token=xyz; b=2" gives "xyz". If the token is the last
     * cookie, substringBefore finds no ";" and returns the rest of the string. The result is null
     * when there are no cookies or the name is absent.
     */
    private fun getAuthCookie(): String? {
        val cookies = getOpenAiCookies()?.takeIf {
            it.contains("next-auth.session-token", ignoreCase = true)
        }
        return cookies?.substringAfter("next-auth.session-token=")?.substringBefore(";")
    }

    /**
     * CookieManager returns the cookies for OPENAI_URL as one "name=value; name=value" string, or
     * null when there are none.
     */
    private fun getOpenAiCookies(): String? =
        CookieManager.getInstance().getCookie(OPENAI_URL)

    private fun scrollToLatest() {
        // Skips the auto-scroll while the user is dragging, so it does not fight the gesture.
        // Int.MAX_VALUE scrolls down as far as the content allows.
        if (binding.chatRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return
        }
        binding.chatRv.smoothScrollBy(0, Int.MAX_VALUE)
    }

    //Show keyboard
    override fun onStart() {
        // On each start, also asks the view model to load an interstitial and to decide whether to
        // show the rate dialog.
        super.onStart()
        Timber.tag(TAG).d("onStart")
        with(chatViewModel) {
            loadInterstitial()
            showEnjoyAppDialog()
        }
        binding.etUserInput.showKeyboard()
    }

    private fun showPaywall() {
        // Navigates with the generated directions action to the paywall destination.
        WebViewChatFragmentDirections.showPaywall()
            .also { findNavController().navigate(it) }
    }

    private fun navigateToMoreScreen() {
        WebViewChatFragmentDirections.navigateToMoreFragment()
            .also { findNavController().navigate(it) }
    }

    companion object {
        /**
         * Used both as the log tag and as the fragment tag for the rate dialog.
         */
        val TAG = "ChatFragment"
        private const val GOOGLE_ACCOUNTS_URL = "https://accounts.google.com"
        /**
         * Origin whose cookies are read to find the session token.
         */
        private const val OPENAI_URL = "https://chat.openai.com/"
        private const val LOGIN_PAGE_URL = "https://chat.openai.com/auth/login"
        private const val SS_WEBVIEW_URL = "webview_url"
    }
}
