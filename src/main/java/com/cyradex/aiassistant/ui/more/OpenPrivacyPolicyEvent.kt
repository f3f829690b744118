package com.cyradex.aiassistant.ui.more

/**
 * A stateless singleton MoreEvent. It carries no data with it.
 */
object OpenPrivacyPolicyEvent : MoreEvent
