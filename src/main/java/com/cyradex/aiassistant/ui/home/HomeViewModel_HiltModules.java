/*
 * Registers HomeViewModel with Hilt's view model lookup: KeyModule adds the class name to a set of
 * strings, and BindsModule maps that same name to the HomeViewModel binding as a ViewModel, so
 * both literals must stay identical.
 */
package com.cyradex.aiassistant.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyradex.aiassistant.ui.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyradex.aiassistant.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
