package com.ralnorex.id

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import timber.log.Timber

class IDService @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val userIdDataStore: UserIdDataStore,
) {

    /**
     * Returns the stored ID, or on first use falls back to the device ID and stores it, so later
     * calls return the same value.
     */
    suspend fun getUserID(): String {
        // first() reads only the current value instead of following later changes.
        val userId = userIdDataStore.getUserId().first()

        return if (userId != null) {
            Timber.tag(TAG).d("#getUserId userId=$userId")
            userId
        } else {
            val deviceId = getDeviceId()
            userIdDataStore.setUserId(deviceId)
            Timber.tag(TAG).d("#getUserId userId=$deviceId")
            deviceId
        }
    }

    suspend fun updateUserId(newUserId: String) {
        Timber.tag(TAG).d("updateUserId newUserId=$newUserId")
        // Blank input is ignored, so the stored ID is never replaced by an empty or whitespace
        // string.
        if (newUserId.isBlank()) return
        userIdDataStore.setUserId(newUserId)
    }

    private fun getDeviceId(): String {
        @SuppressLint("HardwareIds")
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId
    }

    companion object {
        const val TAG = "Identity"
    }
}
