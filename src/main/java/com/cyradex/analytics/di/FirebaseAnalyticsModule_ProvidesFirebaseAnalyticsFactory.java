/*
 * A Dagger factory that gets the FirebaseAnalytics instance by calling the provider method on the
 * module object it was given when created.
 */
package com.cyradex.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;

  public FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory(FirebaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here, so each get() calls the module method again.
    return providesFirebaseAnalytics(module);
  }

  public static FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      FirebaseAnalyticsModule module) {
    return new FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(FirebaseAnalyticsModule instance) {
    // Throws if the module method returns null, so injected code never receives a null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics());
  }
}
