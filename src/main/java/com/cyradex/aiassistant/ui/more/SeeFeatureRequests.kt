package com.cyradex.aiassistant.ui.more

/**
 * A stateless singleton MoreEvent. It has no fields or behaviour.
 */
object SeeFeatureRequests : MoreEvent
