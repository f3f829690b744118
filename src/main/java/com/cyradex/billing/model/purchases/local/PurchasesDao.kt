/*
 * Room DAO for the purchases table, with suspend insert, read-all and delete-by-key calls plus a
 * non-suspend call that removes every row.
 */
package com.cyradex.billing.model.purchases.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PurchasesDao {

    /**
     * If the token is already stored, the existing row is kept and the new one is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(purchase: PurchaseEntity)

    @Query("SELECT * FROM purchases")
    suspend fun getPurchases(): List<PurchaseEntity>

    /**
     * Matches the row by token and returns the count removed: 0 if none, otherwise 1.
     */
    @Delete
    suspend fun delete(purchase: PurchaseEntity): Int

    @Query("DELETE FROM purchases")
    fun deleteAllEntries()
}
