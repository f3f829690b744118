package com.cyradex.aiassistant.util

import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the web view's user agent with every request, so the API sees the same client as the chat page. */
class UserAgentHeaderInterceptor @Inject constructor(@Named("UserAgent") private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
