/*
 * Supplies Toothpick with GetUkAmountInteractor instances, wiring in both the calculator and
 * product repositories taken from the requesting scope. Both lookups must succeed before the
 * interactor exists.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository;
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkAmountInteractor__Factory implements Factory<GetUkAmountInteractor> {
  /**
   * The two getInstance calls feed the constructor in its parameter order, calculator repository
   * first and product repository second. Swapping them would not compile, since the constructor is
   * typed per position.
   */
  @Override public GetUkAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkCalculatorRepository ukCalculatorRepository = targetScope.getInstance(UkCalculatorRepository.class);
    UkProductRepository ukProductRepository = targetScope.getInstance(UkProductRepository.class);
    return new GetUkAmountInteractor(ukCalculatorRepository, ukProductRepository);
  }

  /**
   * With all five flags false, Toothpick neither caches the result nor ties it to a particular
   * scope.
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
   * This is the identity mapping, so the lookups in createInstance run against the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
