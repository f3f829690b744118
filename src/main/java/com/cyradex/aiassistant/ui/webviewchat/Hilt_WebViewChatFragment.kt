/*
 * Supplies InjectedFragment's inject hook for the chat fragment, taking its entry point from the
 * application given by the context.
 */
package com.cyradex.aiassistant.ui.webviewchat

import android.content.Context
import com.cyradex.aiassistant.di.InjectedFragment
import dagger.hilt.android.EntryPointAccessors

/** Injects [WebViewChatFragment] from the app's graph (see [InjectedFragment]). */
abstract class Hilt_WebViewChatFragment(contentLayoutId: Int) : InjectedFragment(contentLayoutId) {

    /**
     * The cast holds only when the instance is a WebViewChatFragment.
     */
    override fun inject(context: Context) = EntryPointAccessors.fromApplication(context, WebViewChatFragment_GeneratedInjector::class.java)
        .injectWebViewChatFragment(this as WebViewChatFragment)
}
