/*
 * Reads the device's ANDROID_ID from secure settings through the injected application context's
 * content resolver.
 */
package com.cyradex.aiassistant.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeviceInfoUtil @Inject constructor(@ApplicationContext private val applicationContext: Context) {

    /**
     * The HardwareIds lint check flags reading ANDROID_ID, so it is suppressed here.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String{
        return Settings.Secure.getString(applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID)
    }

}
