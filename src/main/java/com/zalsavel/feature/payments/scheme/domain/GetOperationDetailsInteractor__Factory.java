/*
 * Supplies a GetOperationDetailsInteractor built from a PaymentSchemeRepository and a
 * ThreadScheduler resolved in the requesting Toothpick scope. getTargetScope returns its argument,
 * so lookups run in that same scope, and the five flag methods answer false, declaring no scope,
 * singleton or releasable handling.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetOperationDetailsInteractor__Factory implements Factory<GetOperationDetailsInteractor> {
  @Override
  public GetOperationDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository first and scheduler second, matching the constructor's parameter order; if either
    // lookup fails, no interactor is created.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetOperationDetailsInteractor((PaymentSchemeRepository) param1, (ThreadScheduler) param2);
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
