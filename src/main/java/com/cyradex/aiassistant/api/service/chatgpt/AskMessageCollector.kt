/*
 * Turns raw streamed response parts into conversation messages. Each part passed to emit becomes
 * one AI-owned message that keeps the part's message id, and the message is forwarded to the
 * wrapped collector at once.
 */
package com.cyradex.aiassistant.api.service.chatgpt

import com.cyradex.aiassistant.api.model.AskResponsePart
import com.cyradex.aiassistant.model.ConversationItem
import com.cyradex.aiassistant.model.MessageOwner
import kotlinx.coroutines.flow.FlowCollector

internal class AskMessageCollector(
    private val collector: FlowCollector<ConversationItem.Message>
) : FlowCollector<AskResponsePart> {
    override suspend fun emit(responsePart: AskResponsePart) {
        val message = ConversationItem.Message(
            id = responsePart.message.id,
            text = responsePart.message.content.parts.joinToString("\n"),
            owner = MessageOwner.AI
        )
        collector.emit(message)
    }
}
