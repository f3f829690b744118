/*
 * Checks the periodic token-refresh worker inside the running app under Robolectric: first that
 * the app itself has enqueued it as unique work, then what a single doWork call returns when
 * signed out, when signed in with a session cookie, and when no cookie is there. Signed-in cases
 * start a LoopbackServer, set cookie and DataStore state through signedIn, run the worker, and
 * stop the server before reading its session-call count. All cases share the one application
 * instance, so signedIn clears cookies before setting new ones.
 */
package com.cyradex.aiassistant.util

import android.webkit.CookieManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.cyradex.aiassistant.AiAssistantApplication
import com.cyradex.appblocker.data.local.datastore.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.LoopbackServer

@RunWith(RobolectricTestRunner::class)
class RefreshTokenWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as AiAssistantApplication

    @Test
    fun theAppSchedulesThePeriodicRefresh() {
        // single() fails on zero or several entries. Nothing in this test enqueues the work, so
        // the one entry must come from the application's own setup.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AiAssistantApplication.REFRESH_TOKEN_WORK).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // WorkManager tags each request with its worker's class name, so this confirms which
        // worker the unique work runs.
        assertTrue(RefreshTokenWorker::class.java.name in work.tags)
    }

    @Test
    fun signedOutSucceedsWithoutARefresh() {
        // Signing out through the authentication service is the only setup, so no server is
        // started and none is contacted.
        runBlocking { app.component.authenticationService().setUnauthenticated() }
        assertEquals(ListenableWorker.Result.success(), runWorker())
    }

    @Test
    fun signedInItRefreshesTheToken() {
        val server = signedIn(session = "worker")
        assertEquals(ListenableWorker.Result.success(), runWorker())
        server.stop()
        // The counter is read after stop(). Exactly one session call is expected for one doWork
        // run.
        assertEquals(1, server.sessionCalls.get())
        // Reads the stored access token straight from the DataStore key and only requires it to
        // contain the session name given to signedIn.
        assertTrue(runBlocking { app.dataStore.data.first()[stringPreferencesKey("access_token")].orEmpty() }.contains("token-worker"))
    }

    @Test
    fun aFailedRefreshAsksForARetry() {
        val server = signedIn(session = null) // the service no longer knows the session
        // retry() rather than failure tells WorkManager to run the periodic work again later.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        server.stop()
        assertEquals(1, server.sessionCalls.get())
    }

    private fun signedIn(session: String?): LoopbackServer {
        val server = LoopbackServer.start()
        // Clearing first keeps a cookie left by an earlier test from signing this one in. A null
        // session then sets no cookie, while the authenticated flag below is still turned on.
        CookieManager.getInstance().removeAllCookies(null)
        session?.let { CookieManager.getInstance().setCookie("https://chat.openai.com/", "next-auth.session-token=$it") }
        runBlocking { app.dataStore.edit { it[booleanPreferencesKey("authenticated")] = true } }
        return server
    }

    /**
     * Builds the worker outside the WorkManager queue and calls doWork directly. Passing the app's
     * own worker factory makes the worker be built the way the app builds it.
     */
    private fun runWorker() = TestListenableWorkerBuilder<RefreshTokenWorker>(app)
        .setWorkerFactory(app.workManagerConfiguration.workerFactory).build().doWork()
}
