package com.cyradex.aiassistant.ui.more

/**
 * A stateless singleton MoreEvent. Every use is the same instance.
 */
object ContactUsEvent : MoreEvent
