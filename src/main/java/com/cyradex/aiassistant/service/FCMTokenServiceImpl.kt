/*
 * Implements FCMTokenService by handing every token write and read to DataStorePrefs.
 */
package com.cyradex.aiassistant.service

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import com.cyradex.notifications.FCMTokenService
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class FCMTokenServiceImpl @Inject constructor(
    private val dataStorePrefs: DataStorePrefs
) : FCMTokenService {

    override suspend fun updateFCMToken(token: String) {
        dataStorePrefs.setFCMToken(token = token)
    }

    override suspend fun getFCMToken(): String {
        // Returns the first value the stored-token Flow emits, suspending until one arrives.
        return dataStorePrefs.getFCMToken().first()
    }
}
