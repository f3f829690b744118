package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowEnjoyAppDialogCollector<T: Boolean>(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {

    /**
     * Only an explicit false hides the dialog; a never-written key shows it.
     */
    override suspend fun emit(value: Preferences) {
        /* We must return default value true for showing enjoy app dialog */
        collector.emit(value[DataStorePrefs.ENJOY_APP] ?: true)
    }

}
