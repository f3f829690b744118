package com.cyradex.aiassistant.ui.onboarding

import androidx.lifecycle.ViewModel
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The onboarding's page views, tracked, and its end, stored so that it is not shown again. */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val dataStorePrefs: DataStorePrefs,
    private val eventsTracker: OnboardingEventsTracker
) : ViewModel() {

    fun trackOnboardingView() = eventsTracker.trackOnboardingView()

    /** [page] counts from 1, as the pages One, Two and Three. */
    fun trackPage(page: Int) = eventsTracker.trackOnboardingScreenView(page)

    suspend fun finishOnboarding() = dataStorePrefs.setShowOnboarding(false)
}
