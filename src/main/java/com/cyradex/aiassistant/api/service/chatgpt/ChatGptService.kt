/*
 * Sends a user message to the chat backend and turns the event-stream reply into a flow of AI
 * messages. ask builds a cold flow that, when collected, gets an access token and posts the
 * message. The post carries the last seen message id as its parent and the current conversation
 * id. On an unauthorized reply it refreshes the token once and retries, and any other failed
 * status is thrown as an HttpException. Each parsed part updates the two shared fields before it
 * is mapped to a message, so the next ask continues from the latest reply.
 */
package com.cyradex.aiassistant.api.service.chatgpt

import com.google.gson.Gson
import com.cyradex.aiassistant.api.model.AskRequestBody
import com.cyradex.aiassistant.api.model.AskResponsePart
import com.cyradex.aiassistant.api.model.Content
import com.cyradex.aiassistant.api.model.MessageContent
import com.cyradex.aiassistant.api.service.OpenAiService
import com.cyradex.aiassistant.model.ConversationItem
import com.cyradex.aiassistant.repository.getDefaultConfig
import com.cyradex.aiassistant.service.AuthenticationService
import com.cyradex.aiassistant.service.isUnauthorizedResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ChatGptService @Inject constructor(
    private val openAiApi: ChatGptApi,
    private val authenticationService: AuthenticationService,
    private val gson: Gson
) : OpenAiService {

    /**
     * Parent id for the next request. It starts as a random UUID and then holds the id of the
     * latest streamed part.
     */
    private var lastReceivedMessageId: String = UUID.randomUUID().toString()
    /**
     * Sent as null until the first reply part arrives.
     */
    private var conversationId: String? = null

    /**
     * Returns without any network work. The request runs only when the returned flow is collected,
     * and again on every collection.
     */
    override suspend fun ask(message: ConversationItem.Message): Flow<ConversationItem.Message> {
        Timber.tag(TAG).i("Asking ChatGPT")

        val messagesFlow = flow<AskResponsePart> {
            val accessToken = authenticationService.getAccessToken()
            // A missing token fails the flow with IllegalArgumentException before any request is
            // sent.
            require(accessToken != null)
            val response = ask(
                accessToken,
                message.id,
                message.text,
                lastReceivedMessageId,
                conversationId
            )

            if (response.isSuccessful) {
                Timber.tag(TAG).d("Ask ChatGPT => successful")
                // The body is closed however the reading ends, which lets the connection go.
                response.body().use { emitResponse(this, response) }
            } else if (response.isUnauthorizedResponse()) {
                Timber.tag(TAG).d("Ask ChatGPT => unauthorized")

                // Retries exactly once with the refreshed token, so a second failure of any kind
                // is thrown rather than retried.
                val refreshedAccessToken = authenticationService.refreshAccessToken(true)
                require(refreshedAccessToken != null)
                Timber.tag(TAG).d("Retrying ask ChatGPT")
                val secondAttemptResponse = ask(
                    refreshedAccessToken,
                    message.id,
                    message.text,
                    lastReceivedMessageId,
                    conversationId
                )

                if (secondAttemptResponse.isSuccessful) {
                    Timber.tag(TAG).d("Second ask ChatGPT attempt => successful")
                    secondAttemptResponse.body().use { emitResponse(this, secondAttemptResponse) }
                } else {
                    Timber.tag(TAG)
                        .d("Second ask ChatGPT attempt => error. $secondAttemptResponse")
                    throw HttpException(secondAttemptResponse)
                }
            } else {
                Timber.tag(TAG).d("Ask ChatGPT => error. $response")
                throw HttpException(response)
            }
        }.onEach { responsePart ->
            lastReceivedMessageId = responsePart.message.id
            // Runs for every part before it reaches AskMessageCollector, so after a full reply
            // both fields hold the last part's values for every later call on this instance.
            conversationId = responsePart.conversationId
        }

        return AskMessageFlow(messagesFlow)
    }

    private suspend fun ask(
        authToken: String,
        messageId: String,
        messageText: String,
        parentMessageId: String,
        conversationId: String?
    ): Response<ResponseBody> {
        // Sends the single user message as one text part, with the model taken from the default
        // config.
        return openAiApi.ask(
            authHeader = AUTH_HEADER.format(authToken),
            message = AskRequestBody(
                action = ACTION_VARIANT,
                messages = listOf(
                    MessageContent(
                        id = messageId,
                        role = ROLE_USER,
                        content = Content(
                            contentType = CONTENT_TYPE_TEXT,
                            parts = listOf(messageText)
                        )
                    )
                ),
                parentMessageId = parentMessageId,
                conversationId = conversationId,
                model = getDefaultConfig().textModel
            )
        )
    }

    // Reads the event stream line by line, each line being "data: <json>"
    private suspend fun emitResponse(
        emitter: FlowCollector<AskResponsePart>,
        response: Response<ResponseBody>,
    ) {
        // Reads the same body that the caller's use block closes. A null body leaves reader null,
        // so the loop ends at its first read.
        val inputStream = response.body()?.byteStream()
        val reader = inputStream?.bufferedReader()

        // Cancellation is checked before each line, so a cancelled collector stops reading between
        // events.
        while (currentCoroutineContext().isActive) {
            // End of stream ends the loop even when no done marker was sent.
            val jsonString = reader?.readLine() ?: break
            // The done marker stops reading without being parsed as JSON.
            if (jsonString.contains(FINAL_LINE_TEXT)) break
            // Blank separator lines between events are skipped.
            if (jsonString.trim().isEmpty()) continue

            // Drops the "data: " prefix, so "data: {...}" is parsed as "{...}". A line without the
            // prefix is parsed whole.
            val responsePart: AskResponsePart = gson.fromJson(
                jsonString.substringAfter("data: "),
                AskResponsePart::class.java
            )
            emitter.emit(responsePart)
        }
    }

    companion object {
        private const val ACTION_VARIANT = "variant"
        /**
         * Filled by String.format, so the token abc gives "Bearer abc".
         */
        private const val AUTH_HEADER = "Bearer %s"
        private const val CONTENT_TYPE_TEXT = "text"
        private const val FINAL_LINE_TEXT = "data: [DONE]"
        private const val ROLE_USER = "user"
        val TAG: String = "OpenAiService"
    }
}
