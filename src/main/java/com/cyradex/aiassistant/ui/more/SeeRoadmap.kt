package com.cyradex.aiassistant.ui.more

/**
 * A stateless singleton MoreEvent. It is the same instance everywhere.
 */
object SeeRoadmap : MoreEvent
