/*
 * Sets the notifications service's manager field and its config-upload scheduler field from Dagger
 * providers once the service object exists. injectMembers reads each provider once per call, the
 * manager first and then the scheduler. It passes the values to static setters that write the
 * fields directly.
 */
package com.cyradex.notifications;

import com.ralnorex.notifications.worker.ConfigUploadWorkScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseNotificationsService_MembersInjector implements MembersInjector<FirebaseNotificationsService> {
  /**
   * NotificationManager is not imported, so it resolves to this package's own class, which
   * NotificationManager_Factory builds, and not to Android's system service.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ConfigUploadWorkScheduler> configUploadWorkSchedulerProvider;

  public FirebaseNotificationsService_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ConfigUploadWorkScheduler> configUploadWorkSchedulerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.configUploadWorkSchedulerProvider = configUploadWorkSchedulerProvider;
  }

  public static MembersInjector<FirebaseNotificationsService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ConfigUploadWorkScheduler> configUploadWorkSchedulerProvider) {
    return new FirebaseNotificationsService_MembersInjector(notificationManagerProvider, configUploadWorkSchedulerProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationsService instance) {
    // Calling injectMembers again overwrites both fields with new values from the providers.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectConfigUploadWorkScheduler(instance, configUploadWorkSchedulerProvider.get());
  }

  public static void injectNotificationManager(FirebaseNotificationsService instance,
      NotificationManager notificationManager) {
    // A direct field write, so the service's field must be visible within this package.
    instance.notificationManager = notificationManager;
  }

  public static void injectConfigUploadWorkScheduler(FirebaseNotificationsService instance,
      ConfigUploadWorkScheduler configUploadWorkScheduler) {
    instance.configUploadWorkScheduler = configUploadWorkScheduler;
  }
}
