/*
 * Data class carrying a single input string, compared and copied by value.
 */
package com.cyradex.aiassistant.data.model

data class ChatBody(
    val input: String
)
