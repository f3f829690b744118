package com.cyradex.aiassistant.util

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.cyradex.aiassistant.AiAssistantApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RefreshTokenWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as AiAssistantApplication

    @Test
    fun theAppSchedulesThePeriodicRefresh() {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AiAssistantApplication.REFRESH_TOKEN_WORK).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(RefreshTokenWorker::class.java.name in work.tags)
    }

    @Test
    fun signedOutSucceedsWithoutARefresh() {
        runBlocking { app.component.authenticationService().setUnauthenticated() }
        val worker = TestListenableWorkerBuilder<RefreshTokenWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
    }
}
