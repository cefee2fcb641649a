/*
 * Creates a CalculateCommissionInteractor by resolving a PaymentSchemeRepository, a CardRepository
 * and a ThreadScheduler from the requesting Toothpick scope and passing them to its constructor in
 * that order. Since getTargetScope returns the same scope and every flag is false, lookups happen
 * where the request is made and no scoping or singleton handling is declared.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @Override
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in constructor order; if any of them fails, the constructor is never
    // reached.
    Object param1 = targetScope.getInstance(PaymentSchemeRepository.class);
    Object param2 = targetScope.getInstance(CardRepository.class);
    Object param3 = targetScope.getInstance(ThreadScheduler.class);
    return new CalculateCommissionInteractor((PaymentSchemeRepository) param1, (CardRepository) param2, (ThreadScheduler) param3);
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
