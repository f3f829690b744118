/*
 * Supplies a String user agent to the graph: each get() resolves a Context from its provider and
 * passes it with the held module to the static helper, which calls the module's method and throws
 * if it returns null.
 */
package com.cyradex.aiassistant.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserAgentFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(module, contextProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserAgentFactory(module, contextProvider);
  }

  public static String provideUserAgent(AppModule instance, Context context) {
    // Because a null string is rejected here, consumers of this binding never receive null from
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(context));
  }
}
