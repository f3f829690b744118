/*
 * Supplies the billing service's DeviceInfoUtil, built from a Context read out of the stored
 * provider on every get call. The static newInstance performs the actual construction and get
 * reuses it, so any change to the constructor's parameters must be matched in newInstance.
 */
package com.cyradex.billing.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds com.cyradex.billing.service.DeviceInfoUtil. The aiassistant class of the same name is a
 * separate type.
 */
public final class DeviceInfoUtil_Factory implements Factory<DeviceInfoUtil> {
  private final Provider<Context> applicationContextProvider;

  public DeviceInfoUtil_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DeviceInfoUtil get() {
    return newInstance(applicationContextProvider.get());
  }

  public static DeviceInfoUtil_Factory create(Provider<Context> applicationContextProvider) {
    return new DeviceInfoUtil_Factory(applicationContextProvider);
  }

  public static DeviceInfoUtil newInstance(Context applicationContext) {
    return new DeviceInfoUtil(applicationContext);
  }
}
