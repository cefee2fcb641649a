/*
 * Creates a CloseAccountOtpTimerInteractor for the Toothpick injector, taking its one
 * ThreadScheduler dependency from the scope it is given. The flag methods all return false, so
 * nothing here asks the injector to cache the instance, release it or pin it to an annotated
 * scope.
 */
package com.zalsavel.feature.closeaccount.domain.otp;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccountOtpTimerInteractor__Factory implements Factory<CloseAccountOtpTimerInteractor> {
  @Override public CloseAccountOtpTimerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CloseAccountOtpTimerInteractor(threadScheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returns the incoming scope unchanged, so dependencies are looked up where creation was
    // requested.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
