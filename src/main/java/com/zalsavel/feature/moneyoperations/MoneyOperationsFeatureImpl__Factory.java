/*
 * Lets Toothpick build MoneyOperationsFeatureImpl, whose only dependency is a
 * MoneyOperationDetailsRepository resolved from the requesting scope. getTargetScope returns that
 * scope unchanged, so the repository must be bound there or in an ancestor.
 */
package com.zalsavel.feature.moneyoperations;

import com.zalsavel.feature.moneyoperations.details.domain.MoneyOperationDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationsFeatureImpl__Factory implements Factory<MoneyOperationsFeatureImpl> {
  @Override
  public MoneyOperationsFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its declared type, so whichever object the scope binds to
    // MoneyOperationDetailsRepository is the one injected.
    MoneyOperationDetailsRepository moneyOperationDetailsRepository = targetScope.getInstance(MoneyOperationDetailsRepository.class);
    return new MoneyOperationsFeatureImpl(moneyOperationDetailsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
