/*
 * Builds AuthenticationService instances for Dagger from the ChatGptApi, the preferences DataStore
 * and Gson. The providers are stored at construction and resolved only when get() runs, which then
 * delegates to newInstance to call the service constructor with the three values in that order;
 * newInstance can also be called directly when the values are already at hand.
 */
package com.cyradex.aiassistant.service;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;
import com.cyradex.aiassistant.api.service.chatgpt.ChatGptApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationService_Factory implements Factory<AuthenticationService> {
  private final Provider<ChatGptApi> openAiApiProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public AuthenticationService_Factory(Provider<ChatGptApi> openAiApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    this.openAiApiProvider = openAiApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticationService get() {
    // No instance is kept here, so each get() yields a fresh AuthenticationService built from
    // whatever the three providers return at that moment.
    return newInstance(openAiApiProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }

  public static AuthenticationService_Factory create(Provider<ChatGptApi> openAiApiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    return new AuthenticationService_Factory(openAiApiProvider, dataStoreProvider, gsonProvider);
  }

  public static AuthenticationService newInstance(ChatGptApi openAiApi,
      DataStore<Preferences> dataStore, Gson gson) {
    return new AuthenticationService(openAiApi, dataStore, gson);
  }
}
