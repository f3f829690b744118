/*
 * Reports whether the web-view chat variant applies by reading the stored premium flag once, so
 * premium users get that variant.
 */
package com.cyradex.aiassistant.util

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class ChatVariantUtil @Inject constructor(
    private val dataStorePrefs: DataStorePrefs
) {

    /**
     * runBlocking holds the calling thread until the first stored premium value is read, and then
     * returns that value unchanged.
     */
    fun isChatGptVariant(): Boolean =
        runBlocking {
            val userPremium = dataStorePrefs.isPremiumUser().first()
            Timber.d("IsuserPremium $userPremium")
            return@runBlocking userPremium
        }
}
