/*
 * Session payload with the user, expiry string, access token and an optional error.
 */
package com.cyradex.aiassistant.api.model

data class SessionResponse(
    val user: User,
    val expires: String,
    val accessToken: String,
    val error: String?
)
