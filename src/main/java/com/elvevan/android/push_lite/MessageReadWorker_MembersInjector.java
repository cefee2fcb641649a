/*
 * Dagger's field injection for MessageReadWorker. Each static method assigns one dependency, the
 * push repo or the configuration, straight to the worker's field. Those fields therefore can't be
 * private, and they stay unset until the component's inject call runs these methods.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class MessageReadWorker_MembersInjector {

  private MessageReadWorker_MembersInjector() {
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReadWorker.pushRepo")
  public static void injectPushRepo(MessageReadWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReadWorker.configuration")
  public static void injectConfiguration(MessageReadWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
