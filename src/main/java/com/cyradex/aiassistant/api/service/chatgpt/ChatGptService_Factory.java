/*
 * Builds ChatGptService instances for Dagger from three providers. get() pulls a chat API, an
 * authentication service and a Gson from their providers on each call and passes them to
 * newInstance, which calls the constructor directly. Whether repeated get() calls share
 * dependencies therefore depends only on how the supplied providers are scoped.
 */
package com.cyradex.aiassistant.api.service.chatgpt;

import com.google.gson.Gson;
import com.cyradex.aiassistant.service.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatGptService_Factory implements Factory<ChatGptService> {
  private final Provider<ChatGptApi> openAiApiProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ChatGptService_Factory(Provider<ChatGptApi> openAiApiProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Gson> gsonProvider) {
    this.openAiApiProvider = openAiApiProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatGptService get() {
    // Each call asks every provider again, so an unscoped provider yields a new dependency for
    // each service built.
    return newInstance(openAiApiProvider.get(), authenticationServiceProvider.get(), gsonProvider.get());
  }

  public static ChatGptService_Factory create(Provider<ChatGptApi> openAiApiProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ChatGptService_Factory(openAiApiProvider, authenticationServiceProvider, gsonProvider);
  }

  public static ChatGptService newInstance(ChatGptApi openAiApi,
      AuthenticationService authenticationService, Gson gson) {
    return new ChatGptService(openAiApi, authenticationService, gson);
  }
}
