/*
 * Keeps the login flag and a cached access token in a preferences DataStore. getAccessToken
 * returns the stored token, or calls refreshAccessToken when none is stored or it reports itself
 * expired. A good refresh saves the token and sets the flag. A failed one can clear both through
 * setUnauthenticated, which also signals sessionExpired.
 */
package com.cyradex.aiassistant.service

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.cyradex.aiassistant.api.service.chatgpt.ChatGptApi
import com.cyradex.aiassistant.model.AccessToken

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class AuthenticationService @Inject constructor(
    private val openAiApi: ChatGptApi,
    private val dataStore: DataStore<Preferences>,
    private val gson: Gson,
) {
    companion object {
        val TAG = "AuthenticationService"
    }

    private val accessTokenKey = stringPreferencesKey("access_token")
    private val authenticatedKey = booleanPreferencesKey("authenticated")

    /**
     * Reads false when the key was never written, so a fresh install counts as logged out.
     */
    private val _isAuthenticated: Flow<Boolean> =
        dataStore.data.map { preferences -> preferences[authenticatedKey] ?: false }
    fun isAuthenticated(): Flow<Boolean> = _isAuthenticated

    /**
     * Has no replay, so a collector that subscribes after an emission never receives it.
     */
    private val _sessionExpired = MutableSharedFlow<Boolean>()
    val sessionExpired: Flow<Boolean> = _sessionExpired

    suspend fun getAccessToken(): String? {
        // firstOrNull takes the current snapshot and yields null when no token is stored.
        val accessToken = readAccessTokenFromPrefs().firstOrNull()
        if (accessToken == null || accessToken.isExpired()) {
            Timber.tag(TAG).d("access token null or expired: $accessToken")
            return refreshAccessToken()
        }

        return accessToken.value
    }

    suspend fun refreshAccessToken(setUnauthenticatedOnError : Boolean = true): String? {
        Timber.tag(TAG).i("refreshing access token")
        val response = openAiApi.getSession()
        if (response.isSuccessful) {
            Timber.tag(TAG).d("token refresh request successful")
            val session = response.body()!!
            val tokenValue = session.accessToken
            // a usable session has a token and no error message
            if (tokenValue == null || !session.error.isNullOrEmpty()) {
                Timber.tag(TAG).d("null token or api refresh error")
                if (setUnauthenticatedOnError)
                    setUnauthenticated()

                return null
            }

            // Stamps the token with the current time in milliseconds.
            val token = AccessToken(tokenValue, System.currentTimeMillis())
            storeAccessToken(token)
            return token.value
        } else if (response.isUnauthorizedResponse()) {
            Timber.tag(TAG).d("token refresh error")
            if (setUnauthenticatedOnError)
                setUnauthenticated()
        }

        return null
    }

    fun setAuthenticated() {
        Timber.tag(TAG).i("Setting authenticated!")
        // Runs on a new IO scope and returns at once, so the caller cannot wait for the write to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {

            dataStore.edit { preferences ->
            preferences[authenticatedKey] = true
        }
        }
    }

    suspend fun setUnauthenticated() {
        Timber.tag(TAG).i("Setting unauthenticated!")
        // Emits before the edit, so collectors hear of the expiry before the token and flag are
        // cleared.
        _sessionExpired.emit(true)
        dataStore.edit { preferences ->
            preferences.remove(accessTokenKey)
            preferences[authenticatedKey] = false
        }
    }

    private suspend fun storeAccessToken(accessToken: AccessToken) {
        Timber.tag(TAG).d("saving access token")
        dataStore.edit { preferences ->
            preferences[accessTokenKey] = gson.toJson(accessToken)
            preferences[authenticatedKey] = true
        }
    }

    private fun readAccessTokenFromPrefs(): Flow<AccessToken?> {
        return dataStore.data.map { preferences ->
            preferences[accessTokenKey]?.let { gson.fromJson(it, AccessToken::class.java) }
        }
    }
}
