/*
 * Builds a SpeechRecognizerController from the util package for Dagger, using a Strings and an
 * Android Context that each come from their own provider. get resolves both providers and hands
 * them to newInstance, which calls the constructor, so every call yields a new controller.
 */
package com.cyradex.aiassistant.ui.chat;

import android.content.Context;

import com.cyradex.aiassistant.util.SpeechRecognizerController;
import com.cyradex.aiassistant.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechRecognizerController_Factory implements Factory<SpeechRecognizerController> {
  private final Provider<Strings> stringsProvider;

  private final Provider<Context> contextProvider;

  public SpeechRecognizerController_Factory(Provider<Strings> stringsProvider,
      Provider<Context> contextProvider) {
    this.stringsProvider = stringsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeechRecognizerController get() {
    // The providers are read Strings first and Context second, which matches the constructor's
    // parameter order.
    return newInstance(stringsProvider.get(), contextProvider.get());
  }

  public static SpeechRecognizerController_Factory create(Provider<Strings> stringsProvider,
      Provider<Context> contextProvider) {
    return new SpeechRecognizerController_Factory(stringsProvider, contextProvider);
  }

  public static SpeechRecognizerController newInstance(Strings strings, Context context) {
    return new SpeechRecognizerController(strings, context);
  }
}
