/*
 * Shows a bottom sheet that lists chat suggestions taken from the parent fragment's chat view
 * model. onCreateView inflates and binds the view, then starts a collector that passes each
 * suggestions emission to the list adapter while the view is started. Tapping an item hands it
 * back to the view model and closes the sheet.
 */
package com.cyradex.aiassistant.ui.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentSuggestionsBinding
import com.cyradex.aiassistant.ui.chat.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so the collector reads it through safe
     * calls.
     */
    private var binding: FragmentSuggestionsBinding? = null
    // Shares the chat view model owned by the parent fragment
    private val chatViewModel: ChatViewModel by viewModels({ requireParentFragment() })

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSuggestionsBinding.inflate(inflater)
        binding.viewModel = chatViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Each tap reports the chosen suggestion to the shared view model, then dismisses the
        // sheet.
        binding.rvSuggestions.adapter = SuggestionsAdapter { suggestion ->
            chatViewModel.selectSuggestion(suggestion)
            dismiss()
        }
        this.binding = binding
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // returns, so no lists are submitted while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Keep the suggestion list in sync with the view model
                launch {
                    chatViewModel.suggestions.collect {
                        (binding?.rvSuggestions?.adapter as SuggestionsAdapter).submitList(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy.
        binding = null
    }
}
