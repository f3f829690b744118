package com.cyradex.aiassistant.model

/** One entry of a conversation as the chat service keeps it: a message, or an error shown in its place. */
sealed class ConversationItem {
    data class Message(val id: String, val text: String, val owner: MessageOwner) : ConversationItem()
    data class ErrorMessage(val text: String) : ConversationItem()
}

enum class MessageOwner { USER, AI }
