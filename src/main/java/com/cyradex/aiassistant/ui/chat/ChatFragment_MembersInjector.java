/*
 * Fills two fields of a ChatFragment, the speech recognizer controller and the remote config, from
 * providers held since construction. injectMembers asks each provider once per call, speech
 * recognizer first. It hands each value to a static setter that writes the field directly, so
 * those fields cannot be private. create builds a new injector on every call rather than sharing
 * one.
 */
package com.cyradex.aiassistant.ui.chat;

import com.cyradex.aiassistant.util.AiAssistantRemoteConfig;
import com.cyradex.aiassistant.util.SpeechRecognizerController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<SpeechRecognizerController> speechRecognizerProvider;

  private final Provider<AiAssistantRemoteConfig> remoteConfigProvider;

  public ChatFragment_MembersInjector(Provider<SpeechRecognizerController> speechRecognizerProvider,
      Provider<AiAssistantRemoteConfig> remoteConfigProvider) {
    this.speechRecognizerProvider = speechRecognizerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<SpeechRecognizerController> speechRecognizerProvider,
      Provider<AiAssistantRemoteConfig> remoteConfigProvider) {
    return new ChatFragment_MembersInjector(speechRecognizerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Each get runs at injection time, so a fragment receives whatever the provider hands out at
    // that moment.
    injectSpeechRecognizer(instance, speechRecognizerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectSpeechRecognizer(ChatFragment instance,
      SpeechRecognizerController speechRecognizer) {
    instance.speechRecognizer = speechRecognizer;
  }

  public static void injectRemoteConfig(ChatFragment instance,
      AiAssistantRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
