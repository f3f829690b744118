/*
 * Wraps an error message as a UIMessage, passing isRequest as null to the parent.
 */
package com.cyradex.aiassistant.model

data class UIErrorMessage(
    val message: String,
) : UIMessage(message = message, isRequest = null)
