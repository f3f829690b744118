/*
 * Binds the view model to the layout, whose expressions handle the screen's actions. While the
 * view is started, it collects the view model's events and errors: ShowChatScreen navigates to the
 * chat, and each error shows as a long toast.
 */
package com.cyradex.aiassistant.ui.legacypremium

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.databinding.FragmentLegacyPremiumMigrationBinding
import com.cyradex.aiassistant.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Tells a premium user of the former version about the move; proceeding registers the device, then opens the chat. */
@AndroidEntryPoint
class LegacyPremiumMigrationFragment : Hilt_LegacyPremiumMigrationFragment(R.layout.fragment_legacy_premium_migration) {

    private val legacyPremiumMigrationViewModel by viewModels<LegacyPremiumMigrationViewModel>()
    private val binding by viewBinding(FragmentLegacyPremiumMigrationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until this is set, the layout's expressions have no view model to call.
        binding.viewModel = legacyPremiumMigrationViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop below STARTED and restart on return, so navigation never runs
            // while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    legacyPremiumMigrationViewModel.eventsFlow.collect {
                        when (it) {
                            LegacyPremiumMigrationEvents.ShowChatScreen ->
                                findNavController().navigate(LegacyPremiumMigrationFragmentDirections.showChat())
                        }
                    }
                }
                launch {
                    legacyPremiumMigrationViewModel.errorMessage.collect {
                        // One long toast for each error message.
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
