/*
 * Declares the method Hilt calls to fill the notifications service's injected fields.
 */
package com.cyradex.notifications;

public interface FirebaseNotificationsService_GeneratedInjector {
  void injectFirebaseNotificationsService(FirebaseNotificationsService firebaseNotificationsService);
}
