/*
 * Supplies ChatVariantUtil objects to Dagger. Each get() pulls a DataStorePrefs from the held
 * provider and passes it to newInstance, which constructs a new ChatVariantUtil every time, even
 * if the provider hands back a shared prefs object.
 */
package com.cyradex.aiassistant.util;

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVariantUtil_Factory implements Factory<ChatVariantUtil> {
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  public ChatVariantUtil_Factory(Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  @Override
  public ChatVariantUtil get() {
    // The provider is asked here, when an instance is requested, not when the factory is built.
    return newInstance(dataStorePrefsProvider.get());
  }

  public static ChatVariantUtil_Factory create(Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new ChatVariantUtil_Factory(dataStorePrefsProvider);
  }

  public static ChatVariantUtil newInstance(DataStorePrefs dataStorePrefs) {
    return new ChatVariantUtil(dataStorePrefs);
  }
}
