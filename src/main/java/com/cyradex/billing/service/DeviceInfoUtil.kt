/*
 * Reads the device's Android ID from secure settings, using the application context that Hilt
 * injects.
 */
package com.cyradex.billing.service

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeviceInfoUtil @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    /**
     * Queries the content resolver on every call, since nothing is cached.
     */
    fun getDeviceId(): String =
        Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
}
