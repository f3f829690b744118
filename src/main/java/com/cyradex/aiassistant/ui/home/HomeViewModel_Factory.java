/*
 * Creates HomeViewModel instances for Dagger from a DataStorePrefs and a ChatVariantUtil. The
 * providers are held unresolved until get(), which fetches one value from each and passes them to
 * newInstance; newInstance calls the view model constructor directly and can be used without any
 * providers.
 */
package com.cyradex.aiassistant.ui.home;

import com.cyradex.aiassistant.util.ChatVariantUtil;
import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<ChatVariantUtil> chatVariantProvider;

  public HomeViewModel_Factory(Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<ChatVariantUtil> chatVariantProvider) {
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.chatVariantProvider = chatVariantProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new HomeViewModel is constructed on every call, since this factory keeps no instance.
    return newInstance(dataStorePrefsProvider.get(), chatVariantProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<ChatVariantUtil> chatVariantProvider) {
    return new HomeViewModel_Factory(dataStorePrefsProvider, chatVariantProvider);
  }

  public static HomeViewModel newInstance(DataStorePrefs dataStorePrefs,
      ChatVariantUtil chatVariant) {
    return new HomeViewModel(dataStorePrefs, chatVariant);
  }
}
