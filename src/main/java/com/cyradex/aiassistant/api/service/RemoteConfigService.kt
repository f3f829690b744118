/*
 * Declares a Retrofit GET that fetches the remote Config as JSON; callers must invoke it from a
 * coroutine.
 */
package com.cyradex.aiassistant.api.service

import com.cyradex.aiassistant.model.Config
import retrofit2.http.GET

interface RemoteConfigService {

    @GET("https://raw.githubusercontent.com/sample-owner/sample-repo/master/configv2.json")
    suspend fun getConfig(): Config
}
