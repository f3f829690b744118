/*
 * Fills the rate-app dialog's tracker field and its preferences field from Dagger providers once
 * the dialog already exists. injectMembers takes one value from each provider, the tracker first
 * and then the preferences. It hands each value to a static setter that writes the field directly.
 * Those setters can also be called on their own to set a single field.
 */
package com.cyradex.aiassistant.ui.rateapp;

import com.cyradex.appblocker.data.local.datastore.DataStorePrefs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<RateAppDialogTracker> rateAppDialogTrackerProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  public RateAppDialog_MembersInjector(
      Provider<RateAppDialogTracker> rateAppDialogTrackerProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.rateAppDialogTrackerProvider = rateAppDialogTrackerProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  public static MembersInjector<RateAppDialog> create(
      Provider<RateAppDialogTracker> rateAppDialogTrackerProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new RateAppDialog_MembersInjector(rateAppDialogTrackerProvider, dataStorePrefsProvider);
  }

  @Override
  public void injectMembers(RateAppDialog instance) {
    // Each get() may build a new object or return a shared one, depending on the provider's scope.
    injectRateAppDialogTracker(instance, rateAppDialogTrackerProvider.get());
    injectDataStorePrefs(instance, dataStorePrefsProvider.get());
  }

  @InjectedFieldSignature("com.cyradex.aiassistant.ui.rateapp.RateAppDialog.rateAppDialogTracker")
  public static void injectRateAppDialogTracker(RateAppDialog instance,
      RateAppDialogTracker rateAppDialogTracker) {
    // This class writes the field from outside the dialog, so the field must not be private.
    instance.rateAppDialogTracker = rateAppDialogTracker;
  }

  @InjectedFieldSignature("com.cyradex.aiassistant.ui.rateapp.RateAppDialog.dataStorePrefs")
  public static void injectDataStorePrefs(RateAppDialog instance, DataStorePrefs dataStorePrefs) {
    instance.dataStorePrefs = dataStorePrefs;
  }
}
