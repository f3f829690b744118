/*
 * Data class holding one description string, compared by value.
 */
package com.cyradex.aiassistant.model

data class Suggestion(
    val description: String,
)
