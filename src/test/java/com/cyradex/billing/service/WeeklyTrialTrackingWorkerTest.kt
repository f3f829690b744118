/*
 * Runs the weekly-trial tracking work under Robolectric and checks which analytics events it
 * sends. Each test stores a purchase, or none, then schedules tracking for its token. It then
 * forces the delayed run through the WorkManager test driver and reads the event names recorded by
 * the FirebaseAnalytics shadow. The @Before step must run first so scheduling goes to a
 * synchronous test WorkManager that uses the app's worker factory.
 */
package com.cyradex.billing.service

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.cyradex.aiassistant.AiAssistantApplication
import com.cyradex.analytics.RecordingFirebaseAnalytics
import com.cyradex.billing.model.purchases.local.PurchaseEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class WeeklyTrialTrackingWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as AiAssistantApplication

    @Before
    fun testWorkManager() {
        // Reusing the app's worker factory lets the workers be built as the app builds them.
        // SynchronousExecutor runs each worker on the calling thread, so results are there as soon
        // as the calls return.
        val workerFactory = app.workManagerConfiguration.workerFactory
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        // The recorded events are kept in a companion list shared by all tests, so it is emptied
        // before each one.
        RecordingFirebaseAnalytics.events.clear()
    }

    /** Buys a weekly trial, schedules its tracking (the first run goes at once), then ends the trial. */
    private fun trackTrial(token: String, renewing: Boolean?): List<String> {
        // A null renewing flag stores no purchase row, which stands for a trial that is no longer
        // in the store.
        if (renewing != null) runBlocking {
            app.component.purchasesDao().insert(PurchaseEntity(token, "order-$token", System.currentTimeMillis(), 1, renewing, true))
        }
        app.component.weeklyTrialTrackingWorkScheduler().schedule(token)
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("weekly_trial_$token").get()
        // Exactly one entry under the unique name must still be waiting on its delay. The
        // immediate first run has already finished.
        val trialEnd = infos.single { it.state == WorkInfo.State.ENQUEUED }
        // Marks the delay as met so the test driver runs that work now. With the synchronous
        // executor it is finished by the next line.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(trialEnd.id)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(trialEnd.id).get()!!.state)
        // Returns the names of every event recorded since the last clear, in order, including
        // those from the first run.
        return RecordingFirebaseAnalytics.events.map { it.first }
    }

    @Test
    fun aRenewingTrialReportsItsStartThenTheWeeklySubscription() {
        // The start event comes from the immediate first run, and the subscription event from the
        // run at the end of the trial.
        assertEquals(listOf("trial_started_weekly", "weekly_subscription"), trackTrial("renewing", renewing = true))
    }

    @Test
    fun aTrialCancelledOrNoLongerStoredReportsNoSubscription() {
        assertEquals(listOf("trial_started_weekly"), trackTrial("cancelled", renewing = false))
        // Clearing between the two calls keeps the second list to the events of the "refunded"
        // token only.
        RecordingFirebaseAnalytics.events.clear()
        assertEquals(emptyList<String>(), trackTrial("refunded", renewing = null))
    }
}
