/*
 * Produces SetUkAmountInteractor objects for Toothpick, giving each one the UkCalculatorRepository
 * found in the requesting scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetUkAmountInteractor__Factory implements Factory<SetUkAmountInteractor> {
  /**
   * A new interactor is built on every call. Whether the repository it receives is shared depends
   * on how that repository is bound, not on this factory.
   */
  @Override public SetUkAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkCalculatorRepository ukCalculatorRepository = targetScope.getInstance(UkCalculatorRepository.class);
    return new SetUkAmountInteractor(ukCalculatorRepository);
  }

  /**
   * Every flag here returns false, so Toothpick applies no singleton, releasable or
   * scope-annotation behaviour to this type.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The passed scope is used as-is for dependency lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
