/*
 * Sets the three injected fields of WebViewChatFragment: the config repository, the user agent
 * string qualified as UserAgent, and the authentication service. injectMembers resolves each
 * provider and assigns the value through a static per-field helper, in that fixed order. The
 * helpers write straight to the fragment's fields, so those fields cannot be private and must be
 * visible from this package.
 */
package com.cyradex.aiassistant.ui.webviewchat;

import com.cyradex.aiassistant.repository.ConfigRepository;
import com.cyradex.aiassistant.service.AuthenticationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class WebViewChatFragment_MembersInjector implements MembersInjector<WebViewChatFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public WebViewChatFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider, Provider<String> userAgentProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userAgentProvider = userAgentProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<WebViewChatFragment> create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<String> userAgentProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new WebViewChatFragment_MembersInjector(configRepositoryProvider, userAgentProvider, authenticationServiceProvider);
  }

  @Override
  public void injectMembers(WebViewChatFragment instance) {
    // Each provider is resolved at injection time, so a fragment injected twice gets values from a
    // second round of get() calls and its fields are overwritten.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
  }

  @InjectedFieldSignature("com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment.configRepository")
  public static void injectConfigRepository(WebViewChatFragment instance,
      ConfigRepository configRepository) {
    // The assignment replaces any earlier value without checks, and a null argument is stored as
    // is.
    instance.configRepository = configRepository;
  }

  /**
   * The Named qualifier selects which String binding fills this field, keeping the user agent
   * apart from any other String in the graph.
   */
  @Named("UserAgent")
  @InjectedFieldSignature("com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment.userAgent")
  public static void injectUserAgent(WebViewChatFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  @InjectedFieldSignature("com.cyradex.aiassistant.ui.webviewchat.WebViewChatFragment.authenticationService")
  public static void injectAuthenticationService(WebViewChatFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
