/*
 * Adapts a flow of response parts into a flow of messages. Nothing runs until collect is called,
 * which then collects the upstream through AskMessageCollector so each part is converted as it
 * arrives.
 */
package com.cyradex.aiassistant.api.service.chatgpt

import com.cyradex.aiassistant.api.model.AskResponsePart
import com.cyradex.aiassistant.model.ConversationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AskMessageFlow(
    private val flow: Flow<AskResponsePart>
) : Flow<ConversationItem.Message> {
    override suspend fun collect(collector: FlowCollector<ConversationItem.Message>) {
        flow.collect(AskMessageCollector(collector))
    }
}
