/*
 * One message in an ask request, joining an id and role to its content.
 */
package com.cyradex.aiassistant.api.model

data class MessageContent(
    val id: String,
    val role: String,
    val content: Content
)
