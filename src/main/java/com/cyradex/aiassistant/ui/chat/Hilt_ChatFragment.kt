package com.cyradex.aiassistant.ui.chat

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPointAccessors
import viewmodelfactory.AssistedViewModelFactory

/** Injects [ChatFragment] from the app's graph and creates its view models there. */
abstract class Hilt_ChatFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EntryPointAccessors.get(context, ChatFragment_GeneratedInjector::class.java)
            .injectChatFragment(this as ChatFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AssistedViewModelFactory.forScreen(requireContext(), super.defaultViewModelProviderFactory)
}
