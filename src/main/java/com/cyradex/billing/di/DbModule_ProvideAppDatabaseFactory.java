/*
 * Builds the app database from the module on request. Each get() calls the module again with the
 * application from its provider, so one shared instance comes only from the binding's scope.
 */
package com.cyradex.billing.di;

import android.app.Application;

import com.cyradex.billing.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module for the database on every get(); the binding's scope keeps the single instance.
 */
public final class DbModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DbModule module;

  private final Provider<Application> applicationProvider;

  public DbModule_ProvideAppDatabaseFactory(DbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // The application provider is read on every call, not once in the constructor.
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static DbModule_ProvideAppDatabaseFactory create(DbModule module,
      Provider<Application> applicationProvider) {
    return new DbModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(DbModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application));
  }
}
