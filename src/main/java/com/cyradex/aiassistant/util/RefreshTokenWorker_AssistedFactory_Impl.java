/*
 * Adapts RefreshTokenWorker_Factory to the RefreshTokenWorker_AssistedFactory interface.
 * create(context, parameters) hands the per-run Context and WorkerParameters to the delegate,
 * which adds an AuthenticationService from its own provider.
 */
package com.cyradex.aiassistant.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshTokenWorker_AssistedFactory_Impl implements RefreshTokenWorker_AssistedFactory {
  private final RefreshTokenWorker_Factory delegateFactory;

  RefreshTokenWorker_AssistedFactory_Impl(RefreshTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshTokenWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RefreshTokenWorker_AssistedFactory> create(
      RefreshTokenWorker_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so the returned Provider gives back that same
    // adapter on every get().
    return InstanceFactory.create(new RefreshTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}
