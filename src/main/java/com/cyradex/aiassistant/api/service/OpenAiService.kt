package com.cyradex.aiassistant.api.service

import com.cyradex.aiassistant.model.ConversationItem
import kotlinx.coroutines.flow.Flow

/** A chat backend: asks a question and emits the answer, each emission holding the whole text so far. */
interface OpenAiService {
    suspend fun ask(message: ConversationItem.Message): Flow<ConversationItem.Message>
}
