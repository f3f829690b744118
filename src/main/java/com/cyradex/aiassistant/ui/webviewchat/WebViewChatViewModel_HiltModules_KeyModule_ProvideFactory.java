/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory holds no state, so
 * create() returns one shared instance kept in a nested holder class that the JVM initializes on
 * first use; get() delegates to provide(), which rejects a null result.
 */
package com.cyradex.aiassistant.ui.webviewchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebViewChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
