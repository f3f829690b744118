/*
 * Supplies UserAgentHeaderInterceptor objects. get() reads the user-agent String from the held
 * provider and passes it to newInstance, which constructs a new interceptor each time.
 */
package com.cyradex.aiassistant.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentHeaderInterceptor_Factory implements Factory<UserAgentHeaderInterceptor> {
  private final Provider<String> userAgentProvider;

  public UserAgentHeaderInterceptor_Factory(Provider<String> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentHeaderInterceptor get() {
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentHeaderInterceptor_Factory create(Provider<String> userAgentProvider) {
    return new UserAgentHeaderInterceptor_Factory(userAgentProvider);
  }

  /**
   * Static path that builds the interceptor directly from a given string, without the provider.
   */
  public static UserAgentHeaderInterceptor newInstance(String userAgent) {
    return new UserAgentHeaderInterceptor(userAgent);
  }
}
