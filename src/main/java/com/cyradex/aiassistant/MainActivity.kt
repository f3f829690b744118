package com.cyradex.aiassistant

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import viewmodelfactory.AssistedViewModelFactory

/** Hosts the app's screens: the navigation graph, starting at home. */
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(this, super.defaultViewModelProviderFactory)
}
