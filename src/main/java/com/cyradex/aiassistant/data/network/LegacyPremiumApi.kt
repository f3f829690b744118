package com.cyradex.aiassistant.data.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The legacy-premium service, which gives a former premium user's device its free trial. Its host cannot be had:
 * the name below resolves nowhere, and the host setting (see FrameworkModule) sends the call to a local stand-in.
 * A refused call throws.
 */
interface LegacyPremiumApi {
    @FormUrlEncoded
    @POST("https://legacy-premium.invalid/insertUser")
    suspend fun insertUser(@Field("deviceId") deviceId: String)
}
