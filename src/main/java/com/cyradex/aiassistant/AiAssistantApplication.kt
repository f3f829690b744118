package com.cyradex.aiassistant

import android.app.Application
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.cyradex.aiassistant.di.component.AppComponent
import com.cyradex.aiassistant.util.RefreshTokenWorker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

/** Builds the app's dependency graph once, when the process starts; WorkManager creates the workers from it. */
class AiAssistantApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {

    lateinit var component: AppComponent
        private set

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(component.workerFactory()).build()

    override fun onCreate() {
        super.onCreate()
        // No google-services.json: Firebase runs on local options; nothing here waits for its servers. An app left by
        // an earlier Application of this process (Robolectric creates one per test) is replaced.
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
            .setApplicationId(getString(R.string.firebase_application_id))
            .setProjectId(getString(R.string.firebase_project_id))
            .setApiKey(getString(R.string.firebase_api_key))
            .build())
        component = AppComponent.create(this)
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        scheduleTokenRefresh()
    }

    /** Refreshes the access token (valid 25 minutes) every 15 minutes, the first time 15 minutes from now. */
    private fun scheduleTokenRefresh() {
        val interval = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS
        val request = PeriodicWorkRequestBuilder<RefreshTokenWorker>(interval, TimeUnit.MILLISECONDS)
            .setInitialDelay(interval, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(REFRESH_TOKEN_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun generatedComponent(): Any = component

    companion object {
        const val REFRESH_TOKEN_WORK = "refresh_token"
    }
}
