package com.cyradex.aiassistant

import android.app.Application
import com.cyradex.aiassistant.di.component.AppComponent
import componentholder.FirstOpenCallbacks
import timber.log.Timber

/** Builds the app's dependency graph once, when the process starts. */
class AiAssistantApplication : Application(), FirstOpenCallbacks {

    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponent.create(this)
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }

    override fun generatedComponent(): Any = component
}
