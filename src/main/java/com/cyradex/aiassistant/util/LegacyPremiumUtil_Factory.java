/*
 * Builds LegacyPremiumUtil instances from a DataStorePrefs obtained through the stored provider.
 * create only wraps the provider, and newInstance lets a caller that already holds a
 * DataStorePrefs skip the provider entirely. get joins the two by resolving the provider and then
 * calling newInstance.
 */
package com.cyradex.aiassistant.util;

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPremiumUtil_Factory implements Factory<LegacyPremiumUtil> {
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  public LegacyPremiumUtil_Factory(Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  @Override
  public LegacyPremiumUtil get() {
    return newInstance(dataStorePrefsProvider.get());
  }

  public static LegacyPremiumUtil_Factory create(Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new LegacyPremiumUtil_Factory(dataStorePrefsProvider);
  }

  public static LegacyPremiumUtil newInstance(DataStorePrefs dataStorePrefs) {
    return new LegacyPremiumUtil(dataStorePrefs);
  }
}
