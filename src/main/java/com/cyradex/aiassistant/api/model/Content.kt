/*
 * Gson model of message content: a content_type tag plus its text parts.
 */
package com.cyradex.aiassistant.api.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("content_type")
    val contentType: String,
    val parts: List<String>
)
