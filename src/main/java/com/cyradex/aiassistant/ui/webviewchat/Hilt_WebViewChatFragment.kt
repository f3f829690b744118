package com.cyradex.aiassistant.ui.webviewchat

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [WebViewChatFragment] from the app's graph and creates its view models there. */
abstract class Hilt_WebViewChatFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, WebViewChatFragment_GeneratedInjector::class.java)
            .injectWebViewChatFragment(this as WebViewChatFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
