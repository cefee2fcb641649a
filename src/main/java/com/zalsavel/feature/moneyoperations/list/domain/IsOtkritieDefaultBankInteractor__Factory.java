/*
 * Builds IsOtkritieDefaultBankInteractor for Toothpick from a single MoneyOperationsRepository
 * taken from the scope passed to createInstance.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOtkritieDefaultBankInteractor__Factory implements Factory<IsOtkritieDefaultBankInteractor> {
  @Override
  public IsOtkritieDefaultBankInteractor createInstance(Scope scope) {
    // Since getTargetScope returns its input, the repository comes from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    return new IsOtkritieDefaultBankInteractor(moneyOperationsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags mark the interactor as unscoped and not a singleton, so the factory declares
   * no sharing.
   */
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
