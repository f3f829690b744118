/*
 * Reports onboarding screen views to MainTracker. It sends either the bare base name or that name
 * with a page index added.
 */
package com.cyradex.aiassistant.ui.onboarding

import com.cyradex.analytics.MainTracker

import javax.inject.Inject

class OnboardingEventsTracker @Inject constructor(
    private val mainTracker: MainTracker
) {
    companion object {
        private const val SCREEN_NAME = "onboarding_screen"
    }

    fun trackOnboardingView() {
        mainTracker.trackScreenViewEvent(SCREEN_NAME)
    }

    fun trackOnboardingScreenView(index: Int) {
        mainTracker.trackScreenViewEvent(getScreenNameOfIndex(index))
    }

    /**
     * For example, index 2 gives "onboarding_screen_2". Any Int is appended unchecked, including
     * negative values.
     */
    private fun getScreenNameOfIndex(index: Int) = "${SCREEN_NAME}_$index"
}
