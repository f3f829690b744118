/*
 * Receives Firebase Cloud Messaging callbacks. Injection happens in onCreate before the base
 * service starts, so both fields are set before a token or message arrives. A new token goes to
 * the config upload scheduler, and each message becomes a notification.
 */
package com.cyradex.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralnorex.notifications.worker.ConfigUploadWorkScheduler
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/** Receives Firebase Cloud Messaging: shows incoming messages and hands a new token on to the config upload. */
class FirebaseNotificationsService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var configUploadWorkScheduler: ConfigUploadWorkScheduler

    override fun onCreate() {
        // Runs before super.onCreate(), so the fields are already set when the messaging service
        // begins delivering callbacks.
        EntryPointAccessors.fromApplication(this, FirebaseNotificationsService_GeneratedInjector::class.java)
            .injectFirebaseNotificationsService(this)
        super.onCreate()
    }

    /**
     * Called whenever the messaging token changes; each new token schedules another upload.
     */
    override fun onNewToken(token: String) {
        configUploadWorkScheduler.scheduleConfigUpload(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A notification payload's title and body win; without one, the data map's "title" and
        // "body" are used, and a missing key passes null on.
        val notification = message.notification
        notificationManager.showNotification(
            notification?.title ?: message.data["title"],
            notification?.body ?: message.data["body"]
        )
    }
}
