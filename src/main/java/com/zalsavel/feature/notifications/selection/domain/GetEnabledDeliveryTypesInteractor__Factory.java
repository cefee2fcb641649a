/*
 * Builds GetEnabledDeliveryTypesInteractor for Toothpick from an SmsInfoStatusRepository and a
 * ThreadScheduler, both resolved from the scope passed in. The factory itself holds no state.
 */
package com.zalsavel.feature.notifications.selection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnabledDeliveryTypesInteractor__Factory implements Factory<GetEnabledDeliveryTypesInteractor> {
  @Override
  public GetEnabledDeliveryTypesInteractor createInstance(Scope scope) {
    // The target scope is resolved once so that both lookups go through the same scope.
    Scope targetScope = getTargetScope(scope);
    SmsInfoStatusRepository smsInfoStatusRepository = targetScope.getInstance(SmsInfoStatusRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Repository first, scheduler second; this must match the constructor's parameter order.
    return new GetEnabledDeliveryTypesInteractor(smsInfoStatusRepository, threadScheduler);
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
