package com.cyradex.aiassistant.ui.chat

import androidx.lifecycle.ViewModel
import com.cyradex.aiassistant.model.Suggestion
import com.cyradex.aiassistant.repository.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * The chat view model the suggestions sheet shares with the screen that opened it: the config's prompts, and each
 * prompt picked, for that screen to put into its input.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(configRepository: ConfigRepository) : ViewModel() {
    val suggestions = configRepository.configFlow.map { config -> config.suggestions.map { Suggestion(it) } }
    val selectedSuggestion = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun selectSuggestion(suggestion: String) {
        selectedSuggestion.tryEmit(suggestion)
    }
}
