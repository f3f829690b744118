package com.cyradex.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/** Reads the values of Firebase Remote Config: the active ones, else the defaults. */
class RemoteConfig @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = firebaseRemoteConfig.getString(key)
}
