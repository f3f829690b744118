/*
 * Registers ChatViewModel for injection under its class name. BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same name to a String set, so the two
 * strings must stay identical.
 */
package com.cyradex.aiassistant.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyradex.aiassistant.ui.chat.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyradex.aiassistant.ui.chat.ChatViewModel";
    }
  }
}
