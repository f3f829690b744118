/*
 * Obtains the purchases DAO from the module, given a database from its provider. get() asks for
 * the database each time and hands it to the module's method, so the DAO follows whatever database
 * that provider returns.
 */
package com.cyradex.billing.di;

import com.cyradex.billing.db.AppDatabase;
import com.cyradex.billing.model.purchases.local.PurchasesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the DAO from the database the provider gives; the binding's scope keeps the single instance.
 */
public final class DbModule_ProvidesPurchasesDaoFactory implements Factory<PurchasesDao> {
  private final DbModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DbModule_ProvidesPurchasesDaoFactory(DbModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PurchasesDao get() {
    // Reads the database provider per call, so a scoped database provider makes every DAO come
    // from that one database.
    return providesPurchasesDao(module, appDatabaseProvider.get());
  }

  public static DbModule_ProvidesPurchasesDaoFactory create(DbModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DbModule_ProvidesPurchasesDaoFactory(module, appDatabaseProvider);
  }

  public static PurchasesDao providesPurchasesDao(DbModule instance, AppDatabase appDatabase) {
    // A null DAO from the module ends here with NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchasesDao(appDatabase));
  }
}
