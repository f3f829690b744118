/*
 * Supplies app-level objects to the graph: a cookie jar over WebView's process-wide CookieManager,
 * Retrofit proxies for two APIs made from the shared Retrofit, the WebView default user agent
 * string, and the FCM token service bound to its implementation.
 */
package com.cyradex.aiassistant.di

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.cyradex.aiassistant.api.service.RemoteConfigService
import com.cyradex.aiassistant.api.service.chatgpt.ChatGptApi
import com.cyradex.aiassistant.service.FCMTokenServiceImpl
import com.cyradex.aiassistant.util.WebkitCookieManager
import com.cyradex.notifications.FCMTokenService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/** The app's own bindings; their factories are the committed AppModule_*Factory classes. */
@Module
class AppModule {

    /**
     * Unscoped, so each injection gets a new wrapper, all of them over the same CookieManager
     * instance.
     */
    @Provides
    fun provideCookieManager(): WebkitCookieManager = WebkitCookieManager(CookieManager.getInstance())

    @Provides
    @Singleton
    fun provideOpenAiApi(retrofit: Retrofit): ChatGptApi = retrofit.create(ChatGptApi::class.java)

    @Provides
    @Singleton
    fun provideRemoteConfigService(retrofit: Retrofit): RemoteConfigService = retrofit.create(RemoteConfigService::class.java)

    /**
     * Unscoped: the string is read from WebSettings again on each injection under the UserAgent
     * name.
     */
    @Provides
    @Named("UserAgent")
    fun provideUserAgent(@ApplicationContext context: Context): String = WebSettings.getDefaultUserAgent(context)

    @Provides
    fun providesFCM(fcmTokenService: FCMTokenServiceImpl): FCMTokenService = fcmTokenService
}
