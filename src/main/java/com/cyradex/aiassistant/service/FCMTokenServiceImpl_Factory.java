/*
 * Builds an FCMTokenServiceImpl for Dagger from a DataStorePrefs taken from its provider. get
 * delegates to newInstance, which calls the constructor, so each call yields a new instance.
 */
package com.cyradex.aiassistant.service;

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMTokenServiceImpl_Factory implements Factory<FCMTokenServiceImpl> {
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  public FCMTokenServiceImpl_Factory(Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  @Override
  public FCMTokenServiceImpl get() {
    return newInstance(dataStorePrefsProvider.get());
  }

  public static FCMTokenServiceImpl_Factory create(
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new FCMTokenServiceImpl_Factory(dataStorePrefsProvider);
  }

  /**
   * This static form lets wiring code construct the service from an already resolved
   * DataStorePrefs without creating this factory.
   */
  public static FCMTokenServiceImpl newInstance(DataStorePrefs dataStorePrefs) {
    return new FCMTokenServiceImpl(dataStorePrefs);
  }
}
