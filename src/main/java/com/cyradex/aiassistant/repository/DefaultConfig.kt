/*
 * Builds a Config entirely from constant values: two endpoint URLs, a chat page URL, a text model
 * name and five sample prompts, with no network access or stored state.
 */
package com.cyradex.aiassistant.repository

import com.cyradex.aiassistant.model.Config

private val AUTHENTICATED_URLS = listOf(
    "https://chat.openai.com/backend-api/models",
    "https://chat.openai.com/backend-api/conversations",
)

private const val CHAT_PAGE_URL = "https://chat.openai.com/chat"
private const val TEXT_MODEL = "text-davinci-002-render"

/**
 * Each call builds a new Config; AUTHENTICATED_URLS is the same top-level list every time, while
 * the prompt list is rebuilt.
 */
fun getDefaultConfig(): Config {

    // Five fixed prompts, passed to Config as prompts in this order.
    val suggestionList = listOf(
        "Explain quantum physics like I'm 5.",
        "Is Europe a country?",
        "Please provide some steps on how to lose weight.",
        "I need some gift ideas for my 5 year old's birthday",
        "How can I improve my gut health?"
    )

    return Config(
        authenticatedUrls = AUTHENTICATED_URLS,
        chatPageUrl = CHAT_PAGE_URL,
        textModel = TEXT_MODEL,
        prompts = suggestionList
    )
}
