/*
 * Registers WebViewChatViewModel for Hilt's view model lookup: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same name, so both literals must match for the key to find its binding.
 */
package com.cyradex.aiassistant.ui.webviewchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewChatViewModel_HiltModules {
  private WebViewChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyradex.aiassistant.ui.webviewchat.WebViewChatViewModel")
    public abstract ViewModel binds(WebViewChatViewModel vm);
  }
}
