package com.cyradex.aiassistant.ui.more

/**
 * A stateless singleton MoreEvent, so it can be matched by identity.
 */
object NavigateBack : MoreEvent
