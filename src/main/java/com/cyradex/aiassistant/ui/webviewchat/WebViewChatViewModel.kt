/*
 * Backs a chat screen: it turns the messaging service's conversation into UI messages, passes
 * questions to that service, and sends one-off navigation and dialog events through a shared flow
 * that the screen collects. Premium status and the loaded interstitial ad are held in state flows,
 * which long-lived collectors launched in viewModelScope keep updated. Several of the exposed
 * flows do their work in onEach, so that work runs only while the screen collects them.
 */
package com.cyradex.aiassistant.ui.webviewchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.cyradex.ads.AdManager
import com.cyradex.ads.BuildConfig
import com.cyradex.aiassistant.model.ConversationItem
import com.cyradex.aiassistant.model.MessageOwner
import com.cyradex.aiassistant.model.Suggestion
import com.cyradex.aiassistant.model.UIBotMessage
import com.cyradex.aiassistant.model.UIErrorMessage
import com.cyradex.aiassistant.model.UIMessage
import com.cyradex.aiassistant.model.UIUserMessage
import com.cyradex.aiassistant.repository.ConfigRepository
import com.cyradex.aiassistant.service.AuthenticationService
import com.cyradex.aiassistant.service.MessagingService
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WebViewChatViewModel @Inject constructor(
    private val messagingService: MessagingService,
    private val authenticationService: AuthenticationService,
    private val dataStorePrefs: DataStorePrefs,
    private val adManager: AdManager,
    private val configRepository: ConfigRepository
) : ViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and with a
     * collector, emit suspends until it has been delivered.
     */
    private val _events: MutableSharedFlow<ChatEvents> =
        MutableSharedFlow<ChatEvents>()
    val eventsFlow = _events
    val askAiInput = MutableStateFlow("")
    private val _isLoading = MutableStateFlow(false)

    /**
     * Runs from init and collects for the whole life of the ViewModel, copying every premium
     * change into isPremiumUser.
     */
    private fun getUserStatus() {
        viewModelScope.launch {
            dataStorePrefs.isPremiumUser().collect {
                isPremiumUser.value = it
            }
        }
    }

    private var interstitialCollector: Job? = null

    fun loadInterstitial() {
        // One collector at a time: each call replaces the one before.
        interstitialCollector?.cancel()
        interstitialCollector = viewModelScope.launch {
            // Premium users get no ad; only the current value is read, so a later upgrade does not
            // cancel an ad that has already loaded.
            if (dataStorePrefs.isPremiumUser().first()) return@launch
            adManager.loadAd(BuildConfig.CHAT_INTERSTITIAL)
            // Collects without end, so interstitialAd tracks each ad the manager publishes until
            // the next call cancels this job.
            adManager.getLoadedInterstitialAd().collect {
                interstitialAd.value = it
            }
        }
    }

    fun showEnjoyAppDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!dataStorePrefs.shouldShowEnjoyAppDialog().first()) return@launch
            dataStorePrefs.increaseEnjoyAppDialogCount()
            // The count is raised before it is read, so the dialog fires at counts 5 and 10; at 12
            // the status is switched off. A null count falls back to 1, which shows nothing.
            val count = dataStorePrefs.enjoyAppDialogCount.first() ?: 1
            if (count > 11) {
                dataStorePrefs.changeEnjoyAppDialogStatus(false)
                return@launch
            }
            if (count % 5 != 0) return@launch

            // The screen starts collecting only after onStart launched this: wait for it, or the event is dropped.
            _events.subscriptionCount.first { it > 0 }
            _events.emit(ChatEvents.EnjoyAppDialog)
        }
    }

    val errorMessage = messagingService.getErrorMessageFlow()
    /**
     * isLoading mirrors the inverse of send availability, but only while something collects
     * sendAvailableFlow; otherwise it stays false.
     */
    val sendAvailableFlow = messagingService.getSendAvailableFlow().onEach {
        _isLoading.value = !it
    }
    /**
     * distinctUntilChanged makes the clearing run once per change to signed-out rather than on
     * repeated false values.
     */
    val isAuthenticated = authenticationService.isAuthenticated().distinctUntilChanged().onEach {
        if (!it) {
            // cleanup!
            messagingService.clearMessages()
        }
    }
    val sessionExpired = authenticationService.sessionExpired
    /**
     * AI messages keep their id and user messages only their text; any other item type throws and
     * ends the collecting flow.
     */
    val messageListFlow: Flow<List<UIMessage>> =
        messagingService.getMessageListFlow().map {
            it.map {
                when {
                    it is ConversationItem.Message && it.owner == MessageOwner.AI -> UIBotMessage(
                        it.id,
                        it.text
                    )

                    it is ConversationItem.Message && it.owner == MessageOwner.USER -> UIUserMessage(
                        it.text
                    )

                    it is ConversationItem.ErrorMessage -> UIErrorMessage(it.text)
                    else -> throw IllegalArgumentException("unexpected message type $it")
                }
            }
        }
    /**
     * Read-only view of _isLoading.
     */
    val isLoading: SharedFlow<Boolean> = _isLoading.asSharedFlow()
    val interstitialAd = MutableStateFlow<InterstitialAd?>(null)
    val isPremiumUser = MutableStateFlow(false)
    /**
     * Each configured prompt becomes one Suggestion, in config order.
     */
    val suggestions = configRepository.configFlow.map { it.prompts.map { Suggestion(it) } }

    init {
        getUserStatus()
    }

    fun askAi() {
        // The question is read before the input is cleared; empty or whitespace-only input sends
        // nothing.
        val question = askAiInput.value
        if (question.isBlank()) {
            return
        }

        // Each question also reloads the interstitial for non-premium users.
        loadInterstitial()
        askAiInput.value = ""
        messagingService.ask(question)
    }

    fun close() {
        viewModelScope.launch {
            _events.emit(ChatEvents.CloseEvent)
        }
    }

    fun navigateToMoreScreen() {
        viewModelScope.launch {
            _events.emit(ChatEvents.NavigateToMoreScreen)
        }
    }

    fun handleAuthenticationComplete() {
        authenticationService.setAuthenticated()
    }

    fun showPaywall() {
        viewModelScope.launch {
            _events.emit(ChatEvents.ShowPaywall)
        }
    }

    /**
     * Only fills the input; askAi still has to be called to send it.
     */
    fun selectSuggestion(suggestion: String) {
        askAiInput.value = suggestion
    }

    fun showSuggestions() {
        viewModelScope.launch {
            _events.emit(ChatEvents.ShowSuggestions)
        }
    }
}
