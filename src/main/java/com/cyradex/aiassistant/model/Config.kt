package com.cyradex.aiassistant.model

/** The app configuration (configv2.json); Gson reads and writes it under these property names. */
data class Config(
    val authenticatedUrls: List<String>,
    val chatPageUrl: String,
    val textModel: String,
    val prompts: List<String>,
)
