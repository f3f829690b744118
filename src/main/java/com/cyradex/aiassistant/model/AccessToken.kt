/*
 * Pairs a token value with the epoch-millisecond time it was retrieved.
 */
package com.cyradex.aiassistant.model

private const val EXPIRATION_MILLIS = 25 * 1000 * 60 // 25 minutes.

data class AccessToken(
    val value: String,
    val retrievedAt: Long,
) {
    /**
     * True only once more than 1,500,000 ms have passed since retrieval; at exactly that limit the
     * token still counts as valid.
     */
    fun isExpired(): Boolean =
        System.currentTimeMillis() > (retrievedAt + EXPIRATION_MILLIS)
}
