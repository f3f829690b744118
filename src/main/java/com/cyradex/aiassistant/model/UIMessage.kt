package com.cyradex.aiassistant.model

/** A row of the chat list: [isRequest] is true for the user's question, false for an answer, null for an error. */
abstract class UIMessage(message: String, val isRequest: Boolean?) {
    val messageText: String = message
}

data class UIBotMessage(val id: String, val text: String) : UIMessage(message = text, isRequest = false)

data class UIUserMessage(val text: String) : UIMessage(message = text, isRequest = true)
