/*
 * Sets SHOW_CHAT_TUTORIAL; the chat tutorial flow reads an absent key as true.
 */
package com.cyradex.billing.datastore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setShowChatTutorial(show: Boolean) {
    set(DataStorePrefs.SHOW_CHAT_TUTORIAL, show)
}
