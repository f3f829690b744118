/*
 * Gets the injector entry point from the application and injects this fragment's fields through
 * it, before they are used.
 */
package com.cyradex.aiassistant.ui.legacypremium

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [LegacyPremiumMigrationFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_LegacyPremiumMigrationFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than LegacyPremiumMigrationFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, LegacyPremiumMigrationFragment_GeneratedInjector::class.java)
        .injectLegacyPremiumMigrationFragment(this as LegacyPremiumMigrationFragment)
}
