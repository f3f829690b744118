/*
 * Drives FirebaseNotificationsService under Robolectric. It checks that the latest FCM token
 * reaches the app's token service, and that an incoming data message posts one notification whose
 * tap opens the splash activity. The service is created fresh for each test after a synchronous
 * test WorkManager has been set up with the app's worker factory.
 */
package com.cyradex.notifications

import android.app.Notification
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.cyradex.aiassistant.AiAssistantApplication
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationsServiceTest {

    private val app = RuntimeEnvironment.getApplication() as AiAssistantApplication
    private lateinit var service: FirebaseNotificationsService

    @Before
    fun startService() {
        val workerFactory = app.workManagerConfiguration.workerFactory
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        // create() runs the service's onCreate, so its callbacks can be called directly in the
        // tests.
        service = Robolectric.buildService(FirebaseNotificationsService::class.java).create().get()
    }

    @Test
    fun aNewTokenIsUploadedIntoTheTokenStore() {
        service.onNewToken("token-1")
        service.onNewToken("token-2")
        // After two tokens the stored one is the latest. runBlocking is needed because the getter
        // suspends.
        assertEquals("token-2", runBlocking { app.component.fcmTokenService().getFCMToken() })
    }

    @Test
    fun anIncomingMessageIsShownAndOpensTheApp() {
        // A message with only a data payload, carrying title and body keys.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "Hello").addData("body", "News").build())

        // single() requires exactly one posted notification. The title and body must come from the
        // message data.
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent wrapped by the notification's PendingIntent. Resolving it
        // names the activity a tap would open.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.cyradex.aiassistant.SplashActivity", app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }
}
