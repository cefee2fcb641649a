/*
 * Builds a GetPaymentCategoryInteractor from a PaymentSchemeRepository and a ThreadScheduler, both
 * resolved in the requesting Toothpick scope. getTargetScope hands back that same scope and all
 * flag methods answer false, so no scope, singleton or releasable handling is declared for this
 * type.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetPaymentCategoryInteractor__Factory implements Factory<GetPaymentCategoryInteractor> {
  @Override
  public GetPaymentCategoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository before scheduler, as the constructor expects; a lookup that fails stops the call
    // before the interactor exists.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetPaymentCategoryInteractor((PaymentSchemeRepository) param1, (ThreadScheduler) param2);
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
