/*
 * Dagger's field injection: it assigns the notification dispatcher to LiteProxyDispatcher's field.
 * PushBroadcastReceiver creates a new LiteProxyDispatcher for each short push, so each such
 * instance has a usable dispatcher only after this injection has run for it.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy;

import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class LiteProxyDispatcher_MembersInjector {

  private LiteProxyDispatcher_MembersInjector() {
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher.notificationDispatcher")
  public static void injectNotificationDispatcher(LiteProxyDispatcher instance, NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}
