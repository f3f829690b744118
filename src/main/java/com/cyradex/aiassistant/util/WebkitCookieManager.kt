/*
 * Connects OkHttp's cookie jar to the WebView cookie store, so HTTP calls and web pages share one
 * set of cookies.
 */
package com.cyradex.aiassistant.util

import android.webkit.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebkitCookieManager(private val cookieManager: CookieManager) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Each cookie is stored in its Set-Cookie text form under the full request URL.
        cookies.forEach { cookie ->
            cookieManager.setCookie(url.toString(), cookie.toString())
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieString = cookieManager.getCookie(url.toString())
        // getCookie gives name=value pairs joined by "; ", or null when there are none, and each
        // pair is parsed against the URL while pairs that fail to parse are dropped.
        return cookieString?.split("; ")?.mapNotNull { cookieStr ->
            Cookie.parse(url, cookieStr)
        } ?: emptyList()
    }
}
