/*
 * Runs the legacy premium migration when the user proceeds, then tells the screen to show chat. A
 * failure shows an error message instead. Results go out through two shared flows: one for
 * navigation events and one for error text. The screen must collect both flows.
 */
package com.cyradex.aiassistant.ui.legacypremium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyradex.aiassistant.R
import com.cyradex.aiassistant.repository.LegacyPremiumMigrationRepository
import com.cyradex.aiassistant.util.Strings

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LegacyPremiumMigrationViewModel @Inject constructor(
    private val legacyPremiumMigrationRepository: LegacyPremiumMigrationRepository,
    private val strings: Strings
) : ViewModel() {
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: Flow<String> = _errorMessage

    /**
     * The flow has no replay. An event emitted while nothing is collecting is dropped.
     */
    val eventsFlow = MutableSharedFlow<LegacyPremiumMigrationEvents>()

    /**
     * Each call starts a new migration coroutine. Calls are not de-duplicated.
     */
    fun proceed() {
        viewModelScope.launch(exceptionHandler) {
            legacyPremiumMigrationRepository.migrateAndGrantFreeTrial()

            // This line is reached only if the migration returns without throwing.
            eventsFlow.emit(LegacyPremiumMigrationEvents.ShowChatScreen)
        }
    }

    /**
     * Any exception from proceed's coroutine ends up here. The exception itself is discarded, and
     * the user always sees the same generic network error string.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException is not a suspend function, so emitting to the shared flow needs a
            // new coroutine on the same scope.
            viewModelScope.launch {
                _errorMessage.emit(
                    strings.getString(R.string.generic_network_error_message)
                )
            }
        }
    }
}
