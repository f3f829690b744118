/*
 * Relays each event from a click to the fragment that collects it.
 */
package com.cyradex.aiassistant.ui.more

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class MoreViewModel @Inject constructor() : ViewModel() {
    private val _events = MutableSharedFlow<MoreEvent>(extraBufferCapacity = 1)
    val events: Flow<MoreEvent> = _events

    fun send(event: MoreEvent) {
        // tryEmit never suspends; with no collector the event is dropped.
        _events.tryEmit(event)
    }
}
