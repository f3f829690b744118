/*
 * Registers the paywall view model with Hilt through two Dagger modules: one adds its class-name
 * key to a string set, and the other puts the view model into a map under that same key.
 */
package com.cyradex.aiassistant.ui.paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyradex.aiassistant.ui.paywall.PaywallViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyradex.aiassistant.ui.paywall.PaywallViewModel")
    public abstract ViewModel binds(PaywallViewModel vm);
  }
}
