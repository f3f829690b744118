/*
 * Builds an FCMTokenService for Dagger by taking an FCMTokenServiceImpl from its provider and
 * passing it to the module's providesFCM, which returns the FCMTokenService that callers receive.
 * Each get call repeats this, and nothing is cached here.
 */
package com.cyradex.aiassistant.di;

import com.cyradex.aiassistant.service.FCMTokenServiceImpl;
import com.cyradex.notifications.FCMTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFCMFactory implements Factory<FCMTokenService> {
  private final AppModule module;

  private final Provider<FCMTokenServiceImpl> fcmTokenServiceProvider;

  public AppModule_ProvidesFCMFactory(AppModule module,
      Provider<FCMTokenServiceImpl> fcmTokenServiceProvider) {
    this.module = module;
    this.fcmTokenServiceProvider = fcmTokenServiceProvider;
  }

  @Override
  public FCMTokenService get() {
    return providesFCM(module, fcmTokenServiceProvider.get());
  }

  public static AppModule_ProvidesFCMFactory create(AppModule module,
      Provider<FCMTokenServiceImpl> fcmTokenServiceProvider) {
    return new AppModule_ProvidesFCMFactory(module, fcmTokenServiceProvider);
  }

  public static FCMTokenService providesFCM(AppModule instance, FCMTokenServiceImpl fcmTokenService) {
    // Throws if providesFCM returns null, so a null binding surfaces as soon as the service is
    // first built.
    return Preconditions.checkNotNullFromProvides(instance.providesFCM(fcmTokenService));
  }
}
