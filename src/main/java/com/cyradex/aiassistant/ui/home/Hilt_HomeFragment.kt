/*
 * Gets the injector entry point from the application and injects this fragment's fields through
 * it.
 */
package com.cyradex.aiassistant.ui.home

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [HomeFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_HomeFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than HomeFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, HomeFragment_GeneratedInjector::class.java)
        .injectHomeFragment(this as HomeFragment)
}
