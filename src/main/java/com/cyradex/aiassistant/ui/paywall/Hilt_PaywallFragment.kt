/*
 * Gets the injector entry point from the application and injects this fragment's fields through
 * it.
 */
package com.cyradex.aiassistant.ui.paywall

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [PaywallFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_PaywallFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than PaywallFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, PaywallFragment_GeneratedInjector::class.java)
        .injectPaywallFragment(this as PaywallFragment)
}
