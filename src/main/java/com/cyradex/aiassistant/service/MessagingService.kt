/*
 * Holds one chat session in memory: a state flow of conversation items, a flag telling whether a
 * question may be sent, and a shared flow of error texts. ask appends the user's message and
 * clears the flag at once. It then collects the answer stream on an IO coroutine, where each part
 * replaces the earlier part with the same id. A failure appends an error item and emits the same
 * text once. The flag is restored however the request ends.
 */
package com.cyradex.aiassistant.service

import android.content.Context
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.api.service.OpenAiService
import com.cyradex.aiassistant.model.ConversationItem
import com.cyradex.aiassistant.model.MessageOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One chat session: the conversation so far, whether a question may be sent, and the errors to tell the user.
 * A question is sent at once; each part of the answer replaces the previous part of the same message.
 */
class MessagingService @Inject constructor(
    private val openAiService: OpenAiService,
    @ApplicationContext private val context: Context,
) {
    /**
     * The SupervisorJob keeps one failed request from cancelling the scope, so later asks still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * update retries when another coroutine changed the list meanwhile, so parts of overlapping
     * answers are not lost.
     */
    private val messages = MutableStateFlow<List<ConversationItem>>(emptyList())
    private val sendAvailable = MutableStateFlow(true)
    /**
     * Without replay, an error emitted while nothing collects is dropped; the error item added to
     * the list remains.
     */
    private val errors = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun getMessageListFlow(): Flow<List<ConversationItem>> = messages

    fun getSendAvailableFlow(): Flow<Boolean> = sendAvailable

    fun getErrorMessageFlow(): Flow<String> = errors

    fun clearMessages() {
        messages.value = emptyList()
    }

    fun ask(question: String) {
        val message = ConversationItem.Message(UUID.randomUUID().toString(), question, MessageOwner.USER)
        messages.update { it + message }
        sendAvailable.value = false
        scope.launch {
            try {
                openAiService.ask(message).collect { answer -> messages.update { it.replaceOrAdd(answer) } }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled request is not reported as an error.
                throw e
            } catch (e: Exception) {
                Timber.w(e, "ask failed")
                val text = context.getString(
                    if (e is IOException) R.string.generic_network_error_message else R.string.generic_error_message
                )
                messages.update { it + ConversationItem.ErrorMessage(text) }
                errors.emit(text)
            } finally {
                sendAvailable.value = true
            }
        }
    }

    private fun List<ConversationItem>.replaceOrAdd(answer: ConversationItem.Message): List<ConversationItem> {
        val index = indexOfFirst { it is ConversationItem.Message && it.id == answer.id }
        // Example: [question, answer x "Hel"] plus answer x "Hello" finds index 1 and gives
        // [question, answer x "Hello"]; an id not yet present is appended instead.
        return if (index < 0) this + answer else toMutableList().also { it[index] = answer }
    }
}
