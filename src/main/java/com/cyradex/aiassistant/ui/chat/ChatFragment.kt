/*
 * Builds the chat screen. The send button asks the view model, and the record button fills the
 * input by speech once audio may be recorded. Other buttons open the suggestions sheet, the More
 * screen or the paywall. While the view is started, the view model's flows drive the list, the
 * send button, a snackbar and the input.
 */
package com.cyradex.aiassistant.ui.chat

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.ui.permissiondialog.VoicePermissionDialog
import com.cyradex.aiassistant.ui.suggestions.SuggestionsBottomSheet
import com.cyradex.aiassistant.util.AiAssistantRemoteConfig
import com.cyradex.aiassistant.util.SpeechRecognizerController
import com.cyradex.aiassistant.util.copyToClipboard
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The chat of users who have not paid: questions typed, spoken or picked from the suggestions, and their answers. */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(R.layout.fragment_chat) {

    @Inject
    lateinit var speechRecognizer: SpeechRecognizerController

    @Inject
    lateinit var remoteConfig: AiAssistantRemoteConfig

    /**
     * Lives as long as this fragment, across configuration changes.
     */
    private val chatViewModel by viewModels<ChatViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = ViewCompat.requireViewById<EditText>(view, R.id.etUserInput)
        val send = ViewCompat.requireViewById<View>(view, R.id.sendButton)
        val chatRv = ViewCompat.requireViewById<RecyclerView>(view, R.id.chatRv)
        // A tap on any row copies its text and confirms with a toast.
        val adapter = ChatAdapter {
            copyToClipboard(requireContext(), it.messageText)
            Toast.makeText(requireContext(), R.string.toast_copy, Toast.LENGTH_SHORT).show()
        }
        chatRv.adapter = adapter
        // The input is cleared only when ask accepts the text; blank text stays in place.
        send.setOnClickListener { if (chatViewModel.ask(input.text.toString())) input.text = null }
        view.onClick(R.id.record_button) {
            val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            // Recognized text replaces the input, and recognition errors show as a snackbar.
            if (permission == PackageManager.PERMISSION_GRANTED) speechRecognizer.startListening(input::setText, ::showError)
            else VoicePermissionDialog().show(childFragmentManager, VoicePermissionDialog.TAG)
        }
        // selectedSuggestion, collected below, puts each picked suggestion into the input.
        view.onClick(R.id.suggestionsButton) { SuggestionsBottomSheet().show(childFragmentManager, "suggestions") }
        view.onClick(R.id.moreButton) { findNavController().navigate(R.id.navigateToMoreFragment) }
        view.onClick(R.id.lottiePremium) { findNavController().navigate(R.id.showPaywall) }

        // Made here, outside the collectors: the config store it reads blocks on its first read when created.
        val viewModel = chatViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled below STARTED and restarted on return. The list and send
            // state then replay their latest value, but errors and suggestions emitted meanwhile
            // are lost.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.messageListFlow.collect {
                        // Scrolls once the diff is applied; with five rows it goes to position 4,
                        // and an empty list is not scrolled.
                        adapter.submitList(it) { if (it.isNotEmpty()) chatRv.scrollToPosition(it.size - 1) }
                    }
                }
                // Disabled from a send until that answer has ended.
                launch { viewModel.sendAvailableFlow.collect { send.isEnabled = it } }
                launch { viewModel.errorMessage.collect(::showError) }
                launch { viewModel.selectedSuggestion.collect(input::setText) }
            }
        }
    }

    /**
     * Throws if the layout has no view with that id.
     */
    private fun View.onClick(id: Int, action: () -> Unit) =
        ViewCompat.requireViewById<View>(this, id).setOnClickListener { action() }

    private fun showError(message: String) = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()

    override fun onDestroyView() {
        // Listening stops with the view, since its callbacks write into this view's input and
        // snackbar.
        speechRecognizer.stopListening()
        super.onDestroyView()
    }
}
