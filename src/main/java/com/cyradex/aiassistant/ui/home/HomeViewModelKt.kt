/*
 * A Boolean shared flow for the whole process that keeps no values, so late collectors miss
 * earlier emissions.
 */
package com.cyradex.aiassistant.ui.home

import kotlinx.coroutines.flow.MutableSharedFlow

val sendAvailableFlow = MutableSharedFlow<Boolean>()
