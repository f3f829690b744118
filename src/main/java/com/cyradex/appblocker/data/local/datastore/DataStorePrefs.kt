/*
 * Wraps the app-wide "settings" Preferences DataStore and gives each stored flag, counter, token
 * and timestamp its own reader and writer, keyed by the companion's keys. Readers come in two
 * forms: Flows that re-emit whenever the file changes, and suspend getters that take only the
 * current value with first(). Every writer goes through edit, which applies its change as one
 * transaction. The counters use this to read and write in a single step. A key that is missing
 * falls back to a default chosen inside its reader, and that default is never written back to the
 * file.
 */
package com.cyradex.appblocker.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's preferences file, one per process. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

@Singleton
class DataStorePrefs @Inject constructor(@ApplicationContext private val context: Context) {

    // The string names are what DataStore persists, so renaming one makes any value already stored
    // under the old name unreachable.
    companion object {
        val PREMIUM = booleanPreferencesKey("isPremium")
        val SUBSCRIBED = booleanPreferencesKey("isSubscribed")
        val ENJOY_APP = booleanPreferencesKey("shouldEnjoyAppDialog")
        val ENJOY_APP_COUNT = intPreferencesKey("enjoyAppDialogCount")
        val SHOW_ONBOARDING = booleanPreferencesKey("showOnboarding")
        val SHOW_CHAT_TUTORIAL = booleanPreferencesKey("showChatTutorial")
        val IS_LEGACY_PREMIUM_MIGRATION_COMPLETE = booleanPreferencesKey("isLegacyPremiumMigrationComplete")
        val APP_CHECK_TOKEN = stringPreferencesKey("appCheckToken")
        val APP_CHECK_TOKEN_EXPIRY_IN_MILLIS = longPreferencesKey("appCheckTokenExpiryInMillis")
        val LAST_SHOWN_AD_TIME_IN_MILLIS = longPreferencesKey("lastShownAdTimeInMillis")
        val FCM_TOKEN = stringPreferencesKey("fcmToken")
        val SHOW_PAYWALL_COUNT = intPreferencesKey("showPaywallCount")
    }

    // Each access builds a new mapped Flow over the same data. Collectors see false until
    // setSubscribed has stored a value.
    val isSubscribed: Flow<Boolean>
        get() = context.dataStore.data.map {
            it[SUBSCRIBED] ?: false
        }
    suspend fun setSubscribed(value: Boolean) {
        context.dataStore.edit { it[SUBSCRIBED] = value}
    }

    fun isPremiumUser(): Flow<Boolean> = context.dataStore.data.map {
            it[PREMIUM] ?: false
        }
    suspend fun setPremiumStatus(value: Boolean) {
        context.dataStore.edit { it[PREMIUM] = value}
    }

    // Defaults to true, so the Flow emits true until changeEnjoyAppDialogStatus stores a different
    // value.
    fun shouldShowEnjoyAppDialog(): Flow<Boolean> = context.dataStore.data.map {
        it[ENJOY_APP] ?: true
    }
    suspend fun changeEnjoyAppDialogStatus(status: Boolean) {
        context.dataStore.edit { it[ENJOY_APP] = status }
    }

    // Emits null until the count has been raised once
    val enjoyAppDialogCount: Flow<Int?>
        get() = context.dataStore.data.map {
            it[ENJOY_APP_COUNT]
        }
    suspend fun increaseEnjoyAppDialogCount() {
        // The read and the write happen inside one edit block. When the key is absent, the first
        // call stores 1, and later calls store 2, 3 and so on.
        context.dataStore.edit { it[ENJOY_APP_COUNT] = it[ENJOY_APP_COUNT]?.plus(1) ?: 1 }
    }

    // Defaults to false when nothing is stored, unlike the chat tutorial flag below, which
    // defaults to true.
    fun shouldShowOnboarding(): Flow<Boolean> = context.dataStore.data.map {
        it[SHOW_ONBOARDING] ?: false
    }
    suspend fun setShowOnboarding(show: Boolean) {
        context.dataStore.edit { it[SHOW_ONBOARDING] = show }
    }

    fun shouldShowChatTutorial(): Flow<Boolean> = context.dataStore.data.map {
        it[SHOW_CHAT_TUTORIAL] ?: true
    }
    suspend fun setShowChatTutorial(show: Boolean) {
        context.dataStore.edit { it[SHOW_CHAT_TUTORIAL] = show }
    }

    val firebaseAppCheckToken: Flow<String>
        get() = context.dataStore.data.map {
            // Emits an empty string while no token has been saved.
            it[APP_CHECK_TOKEN] ?: ""
        }
    suspend fun setFirebaseAppCheckToken(token: String) {
        context.dataStore.edit { it[APP_CHECK_TOKEN] = token }
    }
    // The expiry is stored under its own key, separate from the token, so the two values are
    // written in separate transactions.
    suspend fun setFirebaseAppCheckTokenExpiration(expiryInMillis: Long) {
        context.dataStore.edit { it[APP_CHECK_TOKEN_EXPIRY_IN_MILLIS] = expiryInMillis }
    }
    suspend fun getFirebaseAppCheckTokenExpiryInMillis(): Long {
        // Reads only the current snapshot and returns 0 if no expiry has ever been set.
        return context.dataStore.data.map { it[APP_CHECK_TOKEN_EXPIRY_IN_MILLIS] ?: 0 }.first()
    }

    suspend fun setLegacyPremiumMigrationComplete(isCompleted: Boolean) {
        context.dataStore.edit { it[IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] = isCompleted }
    }

    // Returns false until setLegacyPremiumMigrationComplete has written the flag once.
    suspend fun getLegacyPremiumMigrationComplete(): Boolean {
        return context.dataStore.data.map { it[IS_LEGACY_PREMIUM_MIGRATION_COMPLETE] ?: false }.first()
    }

    suspend fun setAdLastShownInMillis(shownAtMillis: Long) {
        context.dataStore.edit { it[LAST_SHOWN_AD_TIME_IN_MILLIS] = shownAtMillis }
    }
    suspend fun getAdLastShownInMillis(): Long {
        // Returns 0 when no ad time has been recorded, and otherwise whatever value
        // setAdLastShownInMillis last stored.
        return context.dataStore.data.map { it[LAST_SHOWN_AD_TIME_IN_MILLIS] ?: 0 }.first()
    }

    fun getFCMToken(): Flow<String> = context.dataStore.data.map {
        // Emits an empty string until setFCMToken stores a token.
        it[FCM_TOKEN] ?: ""
    }
    suspend fun setFCMToken(token: String) {
        context.dataStore.edit { it[FCM_TOKEN] = token}
    }

    // Emits null until the paywall count has been stored once
    val paywallCount: Flow<Int?>
        get() = context.dataStore.data.map {
            it[SHOW_PAYWALL_COUNT]
        }

    suspend fun increasePaywallCount() {
        context.dataStore.edit {
            // When the key is absent, this stores 0 rather than 1. Three calls therefore leave the
            // stored count at 2, whereas three calls to the enjoy-dialog counter leave it at 3.
            it[SHOW_PAYWALL_COUNT] = it[SHOW_PAYWALL_COUNT]?.plus(1) ?: 0
        }
    }

}
