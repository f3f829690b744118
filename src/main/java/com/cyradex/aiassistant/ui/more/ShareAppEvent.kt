package com.cyradex.aiassistant.ui.more

/**
 * A stateless singleton MoreEvent. It carries no payload at all.
 */
object ShareAppEvent : MoreEvent
