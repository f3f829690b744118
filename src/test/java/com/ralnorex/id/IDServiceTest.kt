/*
 * Checks the user id kept by the application's id service. The first read stores the device's
 * ANDROID_ID, later changes to that setting leave it alone, a blank update is ignored and a
 * non-blank one replaces it.
 */
package com.ralnorex.id

import android.provider.Settings
import androidx.datastore.preferences.core.edit
import com.cyradex.aiassistant.AiAssistantApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IDServiceTest {

    private val app = RuntimeEnvironment.getApplication() as AiAssistantApplication

    @Test
    fun theDeviceIdIsStoredOnFirstUseAndOnlyANonBlankIdReplacesIt() = runBlocking {
        // DataStore edit is a suspend function, hence runBlocking. Clearing first makes the first
        // read below find no stored id.
        app.userIdDataStore.edit { it.clear() }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val idService = app.component.idService()

        assertEquals("device-1", idService.getUserID())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        // The stored "device-1" wins over the new ANDROID_ID.
        assertEquals("device-1", idService.getUserID())

        // Whitespace only counts as blank, so the id is kept.
        idService.updateUserId("  ")
        assertEquals("device-1", idService.getUserID())
        idService.updateUserId("user-7")
        assertEquals("user-7", idService.getUserID())
    }
}
