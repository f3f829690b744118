/*
 * Supplies KeyModule's view model key string to Dagger through a single shared factory. create
 * returns the InstanceHolder singleton, which the JVM builds lazily on first access, and provide
 * checks the module's result for null.
 */
package com.cyradex.aiassistant.ui.legacypremium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyPremiumMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegacyPremiumMigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegacyPremiumMigrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LegacyPremiumMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyPremiumMigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
