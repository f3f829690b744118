package com.cyradex.remoteconfig

import com.cyradex.aiassistant.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** Remote Config of the app's FirebaseApp, on the local defaults of res/xml/remote_config_values.xml (nothing is fetched). */
@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_values) }
}
