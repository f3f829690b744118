/*
 * Treats a Retrofit response as unauthorized when its HTTP status is 401 or 403.
 */
package com.cyradex.aiassistant.service

import retrofit2.Response

fun Response<*>.isUnauthorizedResponse(): Boolean {
    return setOf(401, 403).contains(code())
}
