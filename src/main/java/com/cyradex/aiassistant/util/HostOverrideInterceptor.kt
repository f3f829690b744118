package com.cyradex.aiassistant.util

import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the server at [base] instead of the host it names, keeping its path and the cookies of
 * that host. The app uses it when the setting [SETTING] is set (see FrameworkModule), to reach local stand-ins.
 */
class HostOverrideInterceptor(private val base: HttpUrl, private val cookieJar: CookieJar) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        val cookies = cookieJar.loadForRequest(request.url).joinToString("; ") { "${it.name}=${it.value}" }
        val builder = request.newBuilder().url(url)
        if (cookies.isNotEmpty()) builder.header("Cookie", cookies)
        return chain.proceed(builder.build())
    }

    companion object {
        /** The system property naming the server, e.g. http://127.0.0.1:8080. */
        const val SETTING = "aiassistant.hostOverride"
    }
}
