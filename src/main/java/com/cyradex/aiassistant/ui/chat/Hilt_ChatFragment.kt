/*
 * Gets the injector entry point from the application and injects this fragment's fields through
 * it.
 */
package com.cyradex.aiassistant.ui.chat

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [ChatFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_ChatFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast fails for any subclass other than ChatFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, ChatFragment_GeneratedInjector::class.java)
        .injectChatFragment(this as ChatFragment)
}
