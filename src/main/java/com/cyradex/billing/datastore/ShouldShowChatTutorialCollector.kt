package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowChatTutorialCollector<T: Boolean>(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {

    /**
     * Runs on every preferences update, so an unchanged value is emitted again.
     */
    override suspend fun emit(value: Preferences) {
        /* We must return default value true for showing chat tutorial */
        collector.emit(value[DataStorePrefs.SHOW_CHAT_TUTORIAL] ?: true)
    }

}
