/*
 * Room database for the purchases table only, at schema version 2; DbModule builds it and supplies
 * the migrations.
 */
package com.cyradex.billing.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cyradex.billing.model.purchases.local.PurchaseEntity
import com.cyradex.billing.model.purchases.local.PurchasesDao
import kotlinx.serialization.ExperimentalSerializationApi

@Database(
    entities = [
        PurchaseEntity::class
    ],
    version = 2,
    autoMigrations = []
)
@ExperimentalSerializationApi
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates this accessor; callers get the DAO through DbModule.
     */
    abstract fun purchasesDao(): PurchasesDao
}
