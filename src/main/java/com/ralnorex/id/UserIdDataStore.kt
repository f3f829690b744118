package com.ralnorex.id

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class UserIdDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        val USER_ID = stringPreferencesKey("userId")
    }

    /**
     * Emits null until an ID has been stored, then emits again each time it changes.
     */
    fun getUserId(): Flow<String?> {
        return context.userIdDataStore.data.map { preferences ->
            preferences[USER_ID]
        }
    }

    /**
     * Overwrites any previous ID under the same key and suspends until the edit completes.
     */
    suspend fun setUserId(userId: String) {
        context.userIdDataStore.edit {
            it[USER_ID] = userId
        }
    }
}

/** The store that holds the user ID, apart from the app's own preferences. */
val Context.userIdDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_id")
