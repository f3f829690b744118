/*
 * Tests the purchases DAO taken from the app's component. One test writes a version-1 database
 * file by hand and checks that its row survives opening through the app. The other checks what
 * insert and delete do with the same token twice.
 */
package com.cyradex.billing.model.purchases.local

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import com.cyradex.aiassistant.AiAssistantApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The purchases store of the app's graph (DbModule's database). */
@RunWith(RobolectricTestRunner::class)
class PurchasesDaoTest {
    private val app = RuntimeEnvironment.getApplication() as AiAssistantApplication

    /**
     * Builds an entity from a token: order id "order-" plus the token, quantity 1 and both flags
     * true. Rows written by hand with the same values compare equal to it.
     */
    private fun purchase(token: String, time: Long = 1) = PurchaseEntity(token, "order-$token", time, 1, true, true)

    @Test
    fun aVersionOneStoreKeepsItsPurchasesThroughTheMigration() {
        // A version-1 store that already has the purchases table: the migration only creates it where it is missing.
        val file = app.getDatabasePath("AiAssistant.db").apply { parentFile!!.mkdirs() }
        // The file is written with plain SQLite before the DAO is fetched from the component. The
        // table's columns mirror PurchaseEntity, and token is the primary key.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `purchases` (`token` TEXT NOT NULL, `orderId` TEXT NOT NULL, " +
                "`purchaseTime` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `isAutoRenewing` INTEGER NOT NULL, " +
                "`isAcknowledged` INTEGER NOT NULL, PRIMARY KEY(`token`))")
            db.insert("purchases", null, contentValuesOf("token" to "kept", "orderId" to "order-kept", "purchaseTime" to 1,
                "quantity" to 1, "isAutoRenewing" to 1, "isAcknowledged" to 1))
            // Sets user_version to 1 so the app sees an older store when it opens the file.
            db.version = 1
        }
        val dao = app.component.purchasesDao()
        runBlocking {
            dao.insert(purchase("new"))
            // The hand-written row comes back as purchase("kept"), with 1 stored for each true
            // flag, followed by the newly inserted one.
            assertEquals(listOf(purchase("kept"), purchase("new")), dao.getPurchases())
        }
    }

    @Test
    fun aTokenIsStoredOnceAndDeletedOnce() = runBlocking {
        val dao = app.component.purchasesDao()
        dao.insert(purchase("token", time = 1))
        // A second insert with the same token leaves the first row in place. The list still shows
        // time 1, not 2.
        dao.insert(purchase("token", time = 2))
        assertEquals(listOf(purchase("token", time = 1)), dao.getPurchases())
        // delete returns the number of rows removed: 1 the first time and 0 once the token is
        // gone.
        assertEquals(1, dao.delete(purchase("token")))
        assertEquals(0, dao.delete(purchase("token")))
    }
}
