/*
 * Dagger's field injection: it assigns the inner controller to PushController's field, which runs
 * when the constructor calls inject on the library component.
 */
package com.elvevan.android.push_lite;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PushController_MembersInjector {

  private PushController_MembersInjector() {
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushController.pushController")
  public static void injectPushController(PushController instance, IPushController pushController) {
    instance.pushController = pushController;
  }
}
