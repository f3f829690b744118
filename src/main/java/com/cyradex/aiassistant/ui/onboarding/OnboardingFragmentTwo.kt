/*
 * Shows a fixed four-message demo through the chat adapter, with the parent's view model bound to
 * the layout.
 */
package com.cyradex.aiassistant.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentOnboardingTwoBinding
import com.cyradex.aiassistant.model.UIBotMessage
import com.cyradex.aiassistant.model.UIUserMessage
import com.cyradex.aiassistant.ui.chat.ChatAdapter
import com.cyradex.aiassistant.util.viewBinding

/** Onboarding page Two: a short demo chat, questions and answers taking turns. */
class OnboardingFragmentTwo : Fragment(R.layout.fragment_onboarding_two) {

    /**
     * Shared with the parent fragment, which owns it.
     */
    private val viewModel by viewModels<OnboardingViewModel>({ requireParentFragment() })
    private val binding by viewBinding(FragmentOnboardingTwoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        val messages = listOf(
            R.string.onboarding_demo_chat_message_one, R.string.onboarding_demo_chat_message_two,
            R.string.onboarding_demo_chat_message_three, R.string.onboarding_demo_chat_message_four
        ).mapIndexed { i, text -> if (i % 2 == 0) UIUserMessage(getString(text)) else UIBotMessage("$i", getString(text)) }
        // The empty lambda leaves taps on the demo rows without effect.
        binding.chatsContextDemoRv.adapter = ChatAdapter {}.apply { submitList(messages) }
    }
}
