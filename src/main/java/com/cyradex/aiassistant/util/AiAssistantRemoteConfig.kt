package com.cyradex.aiassistant.util

import com.cyradex.remoteconfig.RemoteConfig
import javax.inject.Inject

/** The app's remote settings: the pages that More's feature-request and roadmap entries open. */
class AiAssistantRemoteConfig @Inject constructor(private val remoteConfig: RemoteConfig) {

    val featureRequestsUrl: String
        get() = remoteConfig.getString(FEATURE_REQUESTS_URL)

    val roadmapUrl: String
        get() = remoteConfig.getString(ROADMAP_URL)

    companion object {
        const val FEATURE_REQUESTS_URL = "feature_requests_url"
        const val ROADMAP_URL = "roadmap_url"
    }
}
