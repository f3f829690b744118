package com.cyradex.aiassistant.util

import java.io.IOException
import kotlinx.coroutines.delay

/** Runs [block], and again after a growing delay each time it fails with an IOException, [times] runs at most. */
suspend fun <T> retryIO(
    times: Int = 3,
    initialDelay: Long = 1000,
    maxDelay: Long = 10000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block()
}
