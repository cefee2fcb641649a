/*
 * Dagger's field injection for MessageReceiverWorker. Each static method writes one dependency
 * straight into the worker's field, so the fields must be visible to this package and hold nothing
 * until the injector runs.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class MessageReceiverWorker_MembersInjector {

  private MessageReceiverWorker_MembersInjector() {
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReceiverWorker.pushRepo")
  public static void injectPushRepo(MessageReceiverWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReceiverWorker.configuration")
  public static void injectConfiguration(MessageReceiverWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * Besides the repo and configuration that the read worker also gets, this worker receives the
   * app-facing controller interface.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.MessageReceiverWorker.pushController")
  public static void injectPushController(MessageReceiverWorker instance, IPushController pushController) {
    instance.pushController = pushController;
  }
}
