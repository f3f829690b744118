package com.ralnorex.notifications.worker

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cyradex.notifications.FCMTokenService
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/** Puts the notification config (the FCM token) into the app's store through [FCMTokenService]. */
class ConfigUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fcmTokenService: FCMTokenService,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result = runBlocking {
        val token = inputData.getString(KEY_TOKEN) ?: return@runBlocking Result.failure()
        fcmTokenService.updateFCMToken(token)
        Result.success()
    }

    /** Creates the worker for WorkManager with the token service of the app's graph. */
    class Factory @Inject constructor(
        private val fcmTokenService: Provider<FCMTokenService>
    ) : WorkerAssistedFactory<ConfigUploadWorker> {
        override fun create(context: Context, parameters: WorkerParameters) =
            ConfigUploadWorker(context, parameters, fcmTokenService.get())
    }

    companion object {
        const val KEY_TOKEN = "token"
    }
}
