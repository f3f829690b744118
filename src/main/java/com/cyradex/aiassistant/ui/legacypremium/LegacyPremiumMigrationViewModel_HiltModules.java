/*
 * Registers LegacyPremiumMigrationViewModel with Hilt. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.cyradex.aiassistant.ui.legacypremium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LegacyPremiumMigrationViewModel_HiltModules {
  private LegacyPremiumMigrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel")
    public abstract ViewModel binds(LegacyPremiumMigrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds, because the set entry and the
      // map key name the same view model.
      return "com.cyradex.aiassistant.ui.legacypremium.LegacyPremiumMigrationViewModel";
    }
  }
}
