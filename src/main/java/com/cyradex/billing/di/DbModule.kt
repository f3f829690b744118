/*
 * Dagger module that builds one Room database file and hands out its purchases DAO. The DAO
 * provider needs the singleton database, so the database is built first. The migrations hold raw
 * SQL that must match the entity classes column by column.
 */
package com.cyradex.billing.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyradex.billing.db.AppDatabase
import com.cyradex.billing.model.purchases.local.PurchasesDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
@Module
class DbModule {

    /**
     * Creates the purchases table with the columns and token primary key of PurchaseEntity;
     * Boolean fields are stored as INTEGER.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("BEGIN TRANSACTION;")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `purchases` " +
                        "(`token` TEXT NOT NULL, `orderId` TEXT NOT NULL, " +
                        "`purchaseTime` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, " +
                        "`isAutoRenewing` INTEGER NOT NULL, `isAcknowledged` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`token`));"
            )
            database.execSQL("COMMIT;")
        }
    }

    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("BEGIN TRANSACTION;")
            // Creates a websites table keyed by id, with a unique index so no two rows share a
            // url.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `websites` " +
                        "(`id` INTEGER, `url` TEXT NOT NULL, `domainName` TEXT NOT NULL, " +
                        "`isBlocked` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`));"
            )
            database.execSQL("CREATE UNIQUE INDEX index_websites_url ON websites (url)")
            database.execSQL("COMMIT;")
        }
    }

    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase {
        // Only the 1→2 path is registered; for any other version gap Room drops and recreates the
        // tables, and stored purchases are lost.
        return Room.databaseBuilder(application, AppDatabase::class.java, "AiAssistant.db")
            .addMigrations(MIGRATION_1_2)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Every injected DAO comes from the same singleton database.
     */
    @Provides
    @Singleton
    fun providesPurchasesDao(appDatabase: AppDatabase): PurchasesDao {
        return appDatabase.purchasesDao()
    }
}
