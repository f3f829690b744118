/*
 * Gson request body for an ask call, with snake_case JSON names for both ids; Gson leaves out a
 * null conversationId by default.
 */
package com.cyradex.aiassistant.api.model

import com.google.gson.annotations.SerializedName

data class AskRequestBody(
    val action: String,
    val messages: List<MessageContent>,
    @SerializedName("parent_message_id")
    val parentMessageId: String,
    @SerializedName("conversation_id")
    val conversationId: String?,
    val model: String
)
