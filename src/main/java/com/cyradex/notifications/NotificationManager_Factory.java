/*
 * A Dagger factory that builds this package's NotificationManager from a Context taken from a
 * provider.
 */
package com.cyradex.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public NotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Asks the provider for a Context at call time and returns a new manager on every call.
    return newInstance(contextProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Context> contextProvider) {
    return new NotificationManager_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the manager without going through a
   * provider.
   */
  public static NotificationManager newInstance(Context context) {
    return new NotificationManager(context);
  }
}
