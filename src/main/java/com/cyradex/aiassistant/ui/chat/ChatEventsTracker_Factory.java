/*
 * Builds a ChatEventsTracker for Dagger around a MainTracker taken from its provider. get resolves
 * the MainTracker and passes it to newInstance, so every call makes a new tracker.
 */
package com.cyradex.aiassistant.ui.chat;

import com.cyradex.analytics.MainTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEventsTracker_Factory implements Factory<ChatEventsTracker> {
  private final Provider<MainTracker> mainTrackerProvider;

  public ChatEventsTracker_Factory(Provider<MainTracker> mainTrackerProvider) {
    this.mainTrackerProvider = mainTrackerProvider;
  }

  @Override
  public ChatEventsTracker get() {
    return newInstance(mainTrackerProvider.get());
  }

  /**
   * create only stores the provider, and no MainTracker is resolved until get runs.
   */
  public static ChatEventsTracker_Factory create(Provider<MainTracker> mainTrackerProvider) {
    return new ChatEventsTracker_Factory(mainTrackerProvider);
  }

  public static ChatEventsTracker newInstance(MainTracker mainTracker) {
    return new ChatEventsTracker(mainTracker);
  }
}
