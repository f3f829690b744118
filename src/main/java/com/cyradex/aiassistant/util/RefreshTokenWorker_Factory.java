/*
 * Builds RefreshTokenWorker objects from two values the caller supplies, a Context and
 * WorkerParameters, plus an AuthenticationService fetched from a provider. get is the instance
 * path that the assisted adapter calls. newInstance is the static step that runs the constructor,
 * so both routes build the worker the same way.
 */
package com.cyradex.aiassistant.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyradex.aiassistant.service.AuthenticationService;

import javax.inject.Provider;

public final class RefreshTokenWorker_Factory {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public RefreshTokenWorker_Factory(Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public RefreshTokenWorker get(Context context, WorkerParameters workerParams) {
    // The service is fetched on each call, not stored when the factory is built.
    return newInstance(context, workerParams, authenticationServiceProvider.get());
  }

  public static RefreshTokenWorker_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new RefreshTokenWorker_Factory(authenticationServiceProvider);
  }

  public static RefreshTokenWorker newInstance(Context context, WorkerParameters workerParams,
      AuthenticationService authenticationService) {
    return new RefreshTokenWorker(context, workerParams, authenticationService);
  }
}
