/*
 * Creates LegacyPremiumMigrationRepository instances for Dagger from three dependencies:
 * DataStorePrefs, LegacyPremiumApi and DeviceInfoUtil. get resolves each provider in constructor
 * order and hands the results to newInstance, which calls the constructor directly. The static
 * create and newInstance let other wiring code build the factory or the repository without going
 * through get.
 */
package com.cyradex.aiassistant.repository;

import com.cyradex.aiassistant.data.network.LegacyPremiumApi;
import com.cyradex.aiassistant.util.DeviceInfoUtil;
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPremiumMigrationRepository_Factory implements Factory<LegacyPremiumMigrationRepository> {
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<LegacyPremiumApi> legacyPremiumApiProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public LegacyPremiumMigrationRepository_Factory(Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<LegacyPremiumApi> legacyPremiumApiProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.legacyPremiumApiProvider = legacyPremiumApiProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public LegacyPremiumMigrationRepository get() {
    // Each call resolves all three providers again and constructs a new repository, because this
    // factory keeps no instance of its own.
    return newInstance(dataStorePrefsProvider.get(), legacyPremiumApiProvider.get(), deviceInfoUtilProvider.get());
  }

  public static LegacyPremiumMigrationRepository_Factory create(
      Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<LegacyPremiumApi> legacyPremiumApiProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    return new LegacyPremiumMigrationRepository_Factory(dataStorePrefsProvider, legacyPremiumApiProvider, deviceInfoUtilProvider);
  }

  /**
   * Argument order must match the repository constructor: prefs first, then the API, then device
   * info.
   */
  public static LegacyPremiumMigrationRepository newInstance(DataStorePrefs dataStorePrefs,
      LegacyPremiumApi legacyPremiumApi, DeviceInfoUtil deviceInfoUtil) {
    return new LegacyPremiumMigrationRepository(dataStorePrefs, legacyPremiumApi, deviceInfoUtil);
  }
}
