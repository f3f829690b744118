package com.cyradex.aiassistant.ui.chat

import androidx.lifecycle.ViewModel
import com.cyradex.aiassistant.model.ConversationItem
import com.cyradex.aiassistant.model.MessageOwner
import com.cyradex.aiassistant.model.Suggestion
import com.cyradex.aiassistant.model.UIBotMessage
import com.cyradex.aiassistant.model.UIErrorMessage
import com.cyradex.aiassistant.model.UIMessage
import com.cyradex.aiassistant.model.UIUserMessage
import com.cyradex.aiassistant.repository.ConfigRepository
import com.cyradex.aiassistant.service.MessagingService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The chat screen's view model: its conversation through [MessagingService], and the suggestions sheet it shares
 * with the screen that opened it (the config's prompts, and each prompt picked, for that screen's input).
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val messagingService: MessagingService,
    private val chatEventsTracker: ChatEventsTracker,
) : ViewModel() {
    val suggestions = configRepository.configFlow.map { config -> config.prompts.map { Suggestion(it) } }
    val selectedSuggestion = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val sendAvailableFlow = messagingService.getSendAvailableFlow()
    val errorMessage = messagingService.getErrorMessageFlow().onEach(chatEventsTracker::trackError)
    val messageListFlow: Flow<List<UIMessage>> = messagingService.getMessageListFlow().map { items ->
        items.map {
            when (it) {
                is ConversationItem.Message ->
                    if (it.owner == MessageOwner.USER) UIUserMessage(it.text) else UIBotMessage(it.id, it.text)
                is ConversationItem.ErrorMessage -> UIErrorMessage(it.text)
            }
        }
    }

    fun selectSuggestion(suggestion: String) {
        selectedSuggestion.tryEmit(suggestion)
    }

    /** Sends [question] unless it is blank; true if it was sent. */
    fun ask(question: String): Boolean {
        if (question.isBlank()) return false
        chatEventsTracker.trackAsk()
        messagingService.ask(question)
        return true
    }
}
