package com.cyradex.aiassistant.ui.more

/** What an entry of the More screen asks for; [MoreViewModel] sends it and [MoreFragment] carries it out. */
sealed interface MoreEvent
