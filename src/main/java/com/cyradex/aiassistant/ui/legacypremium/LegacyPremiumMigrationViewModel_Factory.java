/*
 * Builds a LegacyPremiumMigrationViewModel for Dagger from a LegacyPremiumMigrationRepository and
 * a Strings, each taken from its own provider. get resolves both and passes them to newInstance,
 * which calls the view model constructor directly. The view model that BindsModule places into the
 * ViewModel map is obtained through this binding.
 */
package com.cyradex.aiassistant.ui.legacypremium;

import com.cyradex.aiassistant.repository.LegacyPremiumMigrationRepository;
import com.cyradex.aiassistant.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPremiumMigrationViewModel_Factory implements Factory<LegacyPremiumMigrationViewModel> {
  private final Provider<LegacyPremiumMigrationRepository> legacyPremiumMigrationRepositoryProvider;

  private final Provider<Strings> stringsProvider;

  public LegacyPremiumMigrationViewModel_Factory(
      Provider<LegacyPremiumMigrationRepository> legacyPremiumMigrationRepositoryProvider,
      Provider<Strings> stringsProvider) {
    this.legacyPremiumMigrationRepositoryProvider = legacyPremiumMigrationRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LegacyPremiumMigrationViewModel get() {
    // Both providers are resolved on every call, so each call yields a distinct view model with
    // freshly obtained dependencies.
    return newInstance(legacyPremiumMigrationRepositoryProvider.get(), stringsProvider.get());
  }

  public static LegacyPremiumMigrationViewModel_Factory create(
      Provider<LegacyPremiumMigrationRepository> legacyPremiumMigrationRepositoryProvider,
      Provider<Strings> stringsProvider) {
    return new LegacyPremiumMigrationViewModel_Factory(legacyPremiumMigrationRepositoryProvider, stringsProvider);
  }

  public static LegacyPremiumMigrationViewModel newInstance(
      LegacyPremiumMigrationRepository legacyPremiumMigrationRepository, Strings strings) {
    return new LegacyPremiumMigrationViewModel(legacyPremiumMigrationRepository, strings);
  }
}
