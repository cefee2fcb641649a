/*
 * Dagger's field injection for PushSenderWorker. Its three methods each assign one dependency, the
 * notification dispatcher, the configuration or the push repo, directly to the worker's field. The
 * fields therefore can't be private, and they stay unset until the component's inject call runs
 * these methods.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PushSenderWorker_MembersInjector {

  private PushSenderWorker_MembersInjector() {
  }

  /**
   * The notification dispatcher is the one dependency here that neither message worker's injector
   * supplies.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.notificationDispatcher")
  public static void injectNotificationDispatcher(PushSenderWorker instance, NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.configuration")
  public static void injectConfiguration(PushSenderWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushSenderWorker.pushRepo")
  public static void injectPushRepo(PushSenderWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }
}
