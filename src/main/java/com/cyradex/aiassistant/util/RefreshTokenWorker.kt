/*
 * A WorkManager job that refreshes the access token while the user is signed in. doWork blocks its
 * worker thread on the coroutine calls and reduces the outcome to a Boolean. A true outcome
 * becomes success and a false one becomes retry, so WorkManager schedules another attempt under
 * its backoff policy.
 */
package com.cyradex.aiassistant.util

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.cyradex.aiassistant.service.AuthenticationService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A worker that refreshes the access token while the user is authenticated
 */
class RefreshTokenWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val authenticationService: AuthenticationService
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        println("WM-DiagnosticsWrkr executing work")
        val successful = runBlocking {
            val authenticated = authenticationService.isAuthenticated().first()
            println("WM-DiagnosticsWrkr authenticated: $authenticated")
            // A signed-out user counts as success, because there is no token to refresh and
            // retrying would not change that.
            if (!authenticated) {
                return@runBlocking true
            }
            val token = authenticationService.refreshAccessToken()
            // A null token is the only outcome reported as failure, and exceptions from
            // refreshAccessToken are not caught here.
            if (token == null) {
                println("WM-DiagnosticsWrkr failed to refresh token")
                return@runBlocking false
            }

            true
        }
        println("WM-DiagnosticsWrkr successful: $successful")
        return if (successful) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
