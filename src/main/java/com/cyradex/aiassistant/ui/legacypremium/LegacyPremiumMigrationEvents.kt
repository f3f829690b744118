/*
 * A sealed event type with one singleton case, ShowChatScreen.
 */
package com.cyradex.aiassistant.ui.legacypremium

sealed interface LegacyPremiumMigrationEvents {
    object ShowChatScreen : LegacyPremiumMigrationEvents
}
