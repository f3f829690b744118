/*
 * Decides where the home screen sends the user: onboarding first while it is still due, then
 * either the web-view chat or the native chat, chosen by the premium flag read through
 * ChatVariantUtil. Events go out on a shared flow that keeps no values, so the onboarding path
 * waits for a collector before it emits. navigateToChat runs on creation and again on acknowledge,
 * and showPaywall emits on its own.
 */
package com.cyradex.aiassistant.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyradex.aiassistant.util.ChatVariantUtil
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val dataStorePrefs: DataStorePrefs,
    private val chatVariantProvider: ChatVariantUtil
) : ViewModel() {

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped.
     */
    val eventsFlow = MutableSharedFlow<HomeEvents>()
    val isPremiumUser = MutableStateFlow(false)


    init {
        navigateToChat()
    }

    private fun navigateToChat() {
        Timber.d("navigating to chat")
        viewModelScope.launch {
            // While onboarding is due it comes first. Ending it clears the flag and brings the user back here: the chat
            // follows once this screen collects again.
            if (dataStorePrefs.shouldShowOnboarding().first()) {
                // Waits for a collector so the onboarding event is not lost.
                eventsFlow.subscriptionCount.first { it > 0 }
                eventsFlow.emit(HomeEvents.ShowOnboarding)
                // Suspends until the stored onboarding flag turns false.
                dataStorePrefs.shouldShowOnboarding().first { !it }
                eventsFlow.subscriptionCount.first { it > 0 }
            }
            // isChatGptVariant blocks this coroutine's thread while it reads the premium flag, and
            // premium users get the web-view chat.
            if (chatVariantProvider.isChatGptVariant())
                eventsFlow.emit(HomeEvents.ShowWebViewChatScreen)
            else
                eventsFlow.emit(HomeEvents.ShowChatScreen)
        }
    }


    /**
     * Runs the whole decision again, so the onboarding flag is checked before the chat event.
     */
    fun acknowledge() {
        navigateToChat()
    }

    fun showPaywall() {
        viewModelScope.launch {
            eventsFlow.emit(HomeEvents.ShowPaywall)
        }
    }

}
