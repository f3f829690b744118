/*
 * Builds the navigation request that carries no arguments for the R.id.showChat action, through a
 * static factory. The class itself can't be instantiated.
 */
package com.cyradex.aiassistant.ui.legacypremium

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyradex.aiassistant.R

class LegacyPremiumMigrationFragmentDirections private constructor() {
    companion object {
        fun showChat(): NavDirections {
            return ActionOnlyNavDirections(R.id.showChat)
        }
    }
}
