/*
 * Declares the two Retrofit calls to the chat backend: a session fetch and a streaming
 * conversation post. Both use absolute URLs, so the configured base URL plays no part in them.
 */
package com.cyradex.aiassistant.api.service.chatgpt

import com.cyradex.aiassistant.api.model.AskRequestBody
import com.cyradex.aiassistant.api.model.SessionResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming

interface ChatGptApi {
    @GET("https://chat.openai.com/api/auth/session")
    @Headers(
        "Accept-Language: en-US,en;q=0.9",
        "Connection: keep-alive",
        "Referer: https://chat.openai.com/chat"
    )
    /**
     * Returning a raw Response lets callers inspect a non-2xx status instead of getting an
     * exception for it.
     */
    suspend fun getSession(): Response<SessionResponse>

    @Streaming
    @POST("https://chat.openai.com/backend-api/conversation")
    @Headers(
        "Content-Type: application/json",
        "Accept: text/event-stream",
        "Accept-Language: en-US,en;q=0.9",
        "Connection: keep-alive",
        "Referer: https://chat.openai.com/chat",
        "Origin: https://chat.openai.com",
        "X-OpenAI-Assistant-App-Id: "
    )
    suspend fun ask(
        @Header("Authorization") authHeader: String,
        @Body message: AskRequestBody
    ): Response<ResponseBody>
}
