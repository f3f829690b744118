/*
 * Contract for reading and updating the FCM token, with both operations as suspend functions.
 */
package com.cyradex.notifications

interface FCMTokenService {
    suspend fun getFCMToken() : String

    suspend fun updateFCMToken(token: String)
}
