/*
 * Builds GetSmsInfoActivationStatusInteractor for Toothpick from the SmsInfoStatusRepository and
 * ThreadScheduler found in the requesting scope; its wiring is the same as the
 * enabled-delivery-types interactor's.
 */
package com.zalsavel.feature.notifications.selection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSmsInfoActivationStatusInteractor__Factory implements Factory<GetSmsInfoActivationStatusInteractor> {
  @Override
  public GetSmsInfoActivationStatusInteractor createInstance(Scope scope) {
    // Both dependencies are resolved through this one scope, so they come from the same binding
    // chain.
    Scope targetScope = getTargetScope(scope);
    SmsInfoStatusRepository smsInfoStatusRepository = targetScope.getInstance(SmsInfoStatusRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The constructor takes the repository before the scheduler; swapping the parameters would
    // require swapping these arguments.
    return new GetSmsInfoActivationStatusInteractor(smsInfoStatusRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
