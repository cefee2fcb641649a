/*
 * Dagger's field injection: it writes the click consumer into ActionNotificationReceiver's field.
 * That field is the receiver's only injected dependency and stays unset until this method has run
 * for the instance.
 */
package com.elvevan.android.push_lite.notification.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ActionNotificationReceiver_MembersInjector {

  private ActionNotificationReceiver_MembersInjector() {
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver.notificationClickConsumer")
  public static void injectNotificationClickConsumer(ActionNotificationReceiver instance, NotificationClickConsumer notificationClickConsumer) {
    instance.notificationClickConsumer = notificationClickConsumer;
  }
}
