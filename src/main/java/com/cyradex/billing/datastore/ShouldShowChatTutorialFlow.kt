/*
 * Maps each preferences snapshot to the chat tutorial flag, which is true when the key is unset.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowChatTutorialFlow(private val flow: Flow<Preferences>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one Boolean for each upstream preferences snapshot.
        flow.collect(ShouldShowChatTutorialCollector<Boolean>(collector))
    }

}
