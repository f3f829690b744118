package com.cyradex.aiassistant

import android.app.Application
import com.cyradex.aiassistant.di.component.AppComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import componentholder.FirstOpenCallbacks
import timber.log.Timber

/** Builds the app's dependency graph once, when the process starts. */
class AiAssistantApplication : Application(), FirstOpenCallbacks {

    lateinit var component: AppComponent
        private set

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
    }

    override fun generatedComponent(): Any = component
}
