/*
 * Exercises DataStorePrefs against the application's preferences DataStore under Robolectric.
 * Every write or increase is followed by reading the first value from the matching flow or getter.
 */
package com.cyradex.appblocker.data.local.datastore

import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStorePrefsTest {

    /**
     * Each test builds its own DataStorePrefs, but the stored values live in the application's
     * DataStore and can carry over between tests.
     */
    private val prefs = DataStorePrefs(RuntimeEnvironment.getApplication())

    @Test
    fun storedFlagsAndCountsReadBack() = runBlocking {
        prefs.setPremiumStatus(true)
        assertTrue(prefs.isPremiumUser().first())
        prefs.setPremiumStatus(false)
        assertFalse(prefs.isPremiumUser().first())

        prefs.setLegacyPremiumMigrationComplete(true)
        assertTrue(prefs.getLegacyPremiumMigrationComplete())

        // The count may be left over from another test, so the expected value is worked out from
        // it. For example, 3 becomes 5 after the two increases.
        val before = prefs.paywallCount.first()
        prefs.increasePaywallCount()
        prefs.increasePaywallCount()
        // unset reads null; the first increase stores 0
        assertEquals(if (before == null) 1 else before + 2, prefs.paywallCount.first())
    }

    @Test
    fun enjoyAppDialogIsOnUntilSwitchedOffAndCountsFromOne() = runBlocking {
        // Removing both keys brings back the defaults. A missing flag reads as true, and a missing
        // count makes the first increase store 1.
        RuntimeEnvironment.getApplication().dataStore.edit {
            it.remove(DataStorePrefs.ENJOY_APP)
            it.remove(DataStorePrefs.ENJOY_APP_COUNT)
        }
        assertTrue(prefs.shouldShowEnjoyAppDialog().first())
        prefs.increaseEnjoyAppDialogCount()
        assertEquals(1, prefs.enjoyAppDialogCount.first())
        prefs.increaseEnjoyAppDialogCount()
        assertEquals(2, prefs.enjoyAppDialogCount.first())
        prefs.changeEnjoyAppDialogStatus(false)
        // Writing false is what turns the dialog off. The count does not switch it off.
        assertFalse(prefs.shouldShowEnjoyAppDialog().first())
    }
}
