/*
 * Gets the injector entry point from the application and injects this fragment's fields through
 * it, before use.
 */
package com.cyradex.aiassistant.ui.onboarding

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [OnboardingParentFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_OnboardingParentFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than OnboardingParentFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, OnboardingParentFragment_GeneratedInjector::class.java)
        .injectOnboardingParentFragment(this as OnboardingParentFragment)
}
