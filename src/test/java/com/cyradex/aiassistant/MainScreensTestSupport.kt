package com.cyradex.aiassistant

import android.os.Looper
import androidx.fragment.app.Fragment
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity as the app does and follows its screens. */
abstract class MainScreensTestSupport {
    val app = RuntimeEnvironment.getApplication() as AiAssistantApplication
    lateinit var controller: ActivityController<MainActivity>

    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** The screen the navigation graph shows. */
    fun top(): Fragment? = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Lets the screens' timed work end (a snackbar's timeout), so that none is left pending when the looper is reset. */
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
