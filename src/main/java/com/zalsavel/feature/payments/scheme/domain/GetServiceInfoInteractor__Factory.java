/*
 * Supplies a GetServiceInfoInteractor built from a PaymentSchemeRepository and a ThreadScheduler
 * resolved in the requesting Toothpick scope. getTargetScope hands back that same scope and all
 * flag methods answer false, so no scope, singleton or releasable handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetServiceInfoInteractor__Factory implements Factory<GetServiceInfoInteractor> {
  @Override
  public GetServiceInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository before scheduler, matching the constructor; a failed lookup stops the call before
    // construction.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetServiceInfoInteractor((PaymentSchemeRepository) param1, (ThreadScheduler) param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
