/*
 * Shows a notification on one fixed channel. Each call makes sure the channel exists, builds a
 * launcher intent for this package, and posts under a new id, so notifications add up rather than
 * replace each other.
 */
package com.cyradex.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cyradex.aiassistant.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Shows the app's notifications; tapping one opens the app from its start. */
class NotificationManager @Inject constructor(@ApplicationContext private val context: Context) {

    fun showNotification(title: String?, text: String?) {
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel whose id already exists does not make a second one, so it is done on
        // every call rather than once at start.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notifications_channel_name)).build()
        )
        // The launcher action and category restricted to this package open the app at its entry
        // activity.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // FLAG_IMMUTABLE is required for pending intents on recent Android versions; with request
        // code 0 and the same intent, every notification shares one pending intent.
        val open = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_baseline_notifications_none_24)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The id is the current time truncated to 32 bits and may be negative; two calls only
        // collide if they fall in the same millisecond.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        /**
         * The channel every notification is posted to.
         */
        const val CHANNEL_ID = "messages"
    }
}
