package com.cyradex.aiassistant

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import kotlinx.coroutines.launch
import viewmodelfactory.AssistedViewModelFactory

/** Hosts the app's screens: the navigation graph, starting at home (at the legacy-premium migration for a premium
 * user of the former version who has not moved yet). */
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        lifecycleScope.launch {
            if ((application as AiAssistantApplication).component.legacyPremiumUtil().shouldShowMigrationDialog())
                navController.navigate(R.id.legacyPremiumMigrationFragment, null,
                    navOptions { popUpTo(R.id.homeFragment) { inclusive = true } })
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(this, super.defaultViewModelProviderFactory)
}
