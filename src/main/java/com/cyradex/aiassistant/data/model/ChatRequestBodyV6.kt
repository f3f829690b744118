/*
 * Serializable chat request holding the input text, an optional image input, the chat id and the
 * model.
 */
package com.cyradex.aiassistant.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChatRequestBodyV6(
    val input: String,
    val imageInput: String?,
    val chatId: String,
    val chatModel: String
)
