/*
 * Keeps the app's Config in a DataStore as one JSON string and exposes it both as a flow and as
 * the cached latestConfig. Reads go through readConfigFromDataStore, which parses the stored JSON
 * or falls back to the default config's JSON. triggerConfigUpdate fetches a config from
 * RemoteConfigService and writes it back. The DataStore then emits the new value to configFlow
 * collectors and to the init collector, which refreshes latestConfig. A failed update goes to
 * ExceptionHandler, which logs it and runs the fetch and write again inside retryIO.
 */
package com.cyradex.aiassistant.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.cyradex.aiassistant.api.service.RemoteConfigService
import com.cyradex.aiassistant.model.Config
import com.cyradex.aiassistant.util.retryIO
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class ConfigRepository @Inject constructor(private val dataStore: DataStore<Preferences>,
                                             private val remoteConfigService: RemoteConfigService,
                                            internal val gson: Gson) {

    private val remoteConfigErrorHandler = ExceptionHandler()

    init {
        CoroutineScope(Main).launch {
            readConfigFromDataStore().flowOn(IO).collect {
                this@ConfigRepository.latestConfig = it
            }
        }
    }

    internal val configKey: Preferences.Key<String> = stringPreferencesKey("configv2")
    /**
     * Blocks the constructing thread until the DataStore yields its first value, so latestConfig
     * holds a Config once construction ends; the init collector replaces it on later writes.
     */
    var latestConfig: Config = runBlocking { readConfigFromDataStore().first() }
    /**
     * Cold flow: each collector starts its own read, getting the current config and then every
     * later write.
     */
    val configFlow: Flow<Config> = readConfigFromDataStore()

    /**
     * Fire-and-forget: returns at once, and the new value arrives only through the flows.
     */
    fun triggerConfigUpdate() {
        // A failed fetch or write goes to remoteConfigErrorHandler, which retries it through retryIO.
        CoroutineScope(IO + remoteConfigErrorHandler).launch {
            val config = remoteConfigService.getConfig()
            dataStore.edit {
                it[configKey] = gson.toJson(config)
            }
        }
    }

    private fun readConfigFromDataStore() = dataStore.data
        .map {
            // A missing key yields the default config's JSON, so the flow still emits a Config
            // when nothing is stored.
            val configJson = it[configKey]
                ?: getDefaultConfigJson()
            // Convert json to object
            gson.fromJson(configJson, Config::class.java)
        }

    internal fun getDefaultConfigJson(): String {
        return gson.toJson(getDefaultConfig())
    }

    /**
     * Inner so the handler can fetch and store the config through this repository.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Runs for an exception escaping a coroutine launched with this handler, such as the one
         * in triggerConfigUpdate.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            Timber.e("CoroutineExceptionHandler got $exception")
            // The fetch runs inside retryIO, so its failures reach it: an IOException is retried
            // after a growing delay, and the last failure ends here instead of starting an update.
            CoroutineScope(Main).launch {
                // runCatching drops whatever retryIO finally throws, and this scope has no
                // handler, so a second failure is not retried again.
                runCatching {
                    retryIO {
                        val config = remoteConfigService.getConfig()
                        dataStore.edit {
                            it[configKey] = gson.toJson(config)
                        }
                    }
                }
            }
        }
    }
}
