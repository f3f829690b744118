/*
 * Gets the injector entry point from the application and injects this fragment's fields through
 * it.
 */
package com.cyradex.aiassistant.ui.more

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [MoreFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_MoreFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than MoreFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, MoreFragment_GeneratedInjector::class.java)
        .injectMoreFragment(this as MoreFragment)
}
