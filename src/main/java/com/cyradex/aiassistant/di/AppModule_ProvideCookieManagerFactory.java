/*
 * Wraps the module's cookie-manager method as a Dagger Factory: get() passes the held module to
 * the static helper, which calls that method and rejects a null result.
 */
package com.cyradex.aiassistant.di;

import com.cyradex.aiassistant.util.WebkitCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCookieManagerFactory implements Factory<WebkitCookieManager> {
  private final AppModule module;

  public AppModule_ProvideCookieManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebkitCookieManager get() {
    return provideCookieManager(module);
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module) {
    return new AppModule_ProvideCookieManagerFactory(module);
  }

  public static WebkitCookieManager provideCookieManager(AppModule instance) {
    // A null return from the module method raises an exception here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
