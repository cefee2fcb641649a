/*
 * Supplies a GetProviderPaymentSchemeInteractor built from a PaymentSchemeRepository and a
 * ThreadScheduler resolved in the requesting Toothpick scope. The scope is used as given and every
 * flag method answers false, so no scope, singleton or releasable handling is declared for this
 * type.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetProviderPaymentSchemeInteractor__Factory implements Factory<GetProviderPaymentSchemeInteractor> {
  @Override
  public GetProviderPaymentSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository first and scheduler second, as the constructor takes them; either lookup failing
    // stops the call before construction.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetProviderPaymentSchemeInteractor((PaymentSchemeRepository) param1, (ThreadScheduler) param2);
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
