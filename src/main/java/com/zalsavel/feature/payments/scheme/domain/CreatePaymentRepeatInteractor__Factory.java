/*
 * Produces a CreatePaymentRepeatInteractor by fetching a PaymentSchemeRepository and a
 * ThreadScheduler from the requesting Toothpick scope and passing them to the constructor. The
 * scope is used unchanged and every flag method answers false, so Toothpick gets no scope,
 * singleton or releasable annotation for this type.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreatePaymentRepeatInteractor__Factory implements Factory<CreatePaymentRepeatInteractor> {
  @Override
  public CreatePaymentRepeatInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both bindings must be reachable from this scope; a failed lookup ends the call before
    // construction, and the order here matches the constructor's parameters.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new CreatePaymentRepeatInteractor((PaymentSchemeRepository) param1, (ThreadScheduler) param2);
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
