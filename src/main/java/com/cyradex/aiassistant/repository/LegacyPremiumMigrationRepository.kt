package com.cyradex.aiassistant.repository

import com.cyradex.aiassistant.data.network.LegacyPremiumApi
import com.cyradex.aiassistant.util.DeviceInfoUtil
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import javax.inject.Inject
import timber.log.Timber

class LegacyPremiumMigrationRepository @Inject constructor(
    private val dataStorePrefs: DataStorePrefs,
    private val legacyPremiumApi: LegacyPremiumApi,
    private val deviceInfoUtil: DeviceInfoUtil
) {

    /**
     * Registers the user's device id on the legacy premium API,
     * then marks the legacy premium migration as complete.
     */
    suspend fun migrateAndGrantFreeTrial() {
        // If this throws, the next step is skipped.
        insertUser()
        // Set only after insertUser returns, so a failed insert never marks the migration
        // complete.
        dataStorePrefs.setLegacyPremiumMigrationComplete(true)
    }

    private suspend fun insertUser() {
        val deviceId = deviceInfoUtil.getDeviceId()
        Timber.d("inserting new user with device id $deviceId")
        legacyPremiumApi.insertUser(deviceId = deviceId)
    }
}
