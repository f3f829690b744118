/*
 * Supplies a ChatGptApi to the Dagger graph by resolving a Retrofit instance from its provider on
 * each get() and handing it, with the held module, to the static helper, which calls the module's
 * method and fails on a null result.
 */
package com.cyradex.aiassistant.di;

import com.cyradex.aiassistant.api.service.chatgpt.ChatGptApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideOpenAiApiFactory implements Factory<ChatGptApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideOpenAiApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatGptApi get() {
    // The Retrofit instance is fetched on every call, so whether it is shared depends on how that
    // provider is bound, not on this factory.
    return provideOpenAiApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideOpenAiApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideOpenAiApiFactory(module, retrofitProvider);
  }

  public static ChatGptApi provideOpenAiApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAiApi(retrofit));
  }
}
