package com.cyradex.aiassistant.api.model

import com.google.gson.annotations.SerializedName

/**
 * One "data: {...}" line of the conversation stream: the answer so far, and the conversation it belongs to.
 */
data class AskResponsePart(
    val message: MessageContent,
    @SerializedName("conversation_id")
    val conversationId: String?
)
