/*
 * Queues a one-time WorkManager job that hands an FCM token to ConfigUploadWorker as input data.
 * The job is unique under one name, so a newer token takes the place of an older one.
 */
package com.ralnorex.notifications.worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Schedules the upload of the notification config: the newest token replaces a pending upload. */
class ConfigUploadWorkScheduler @Inject constructor(@ApplicationContext private val context: Context) {

    fun scheduleConfigUpload(token: String) {
        val request = OneTimeWorkRequestBuilder<ConfigUploadWorker>()
            .setInputData(workDataOf(ConfigUploadWorker.KEY_TOKEN to token))
            .build()
        // REPLACE cancels any unfinished job of this name, so the newest token is the one left to
        // upload.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        const val WORK_NAME = "config_upload"
    }
}
