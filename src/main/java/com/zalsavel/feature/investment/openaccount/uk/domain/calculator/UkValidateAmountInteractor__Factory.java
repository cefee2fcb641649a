/*
 * Constructs UkValidateAmountInteractor for Toothpick using the calculator and product
 * repositories, both pulled from the requesting scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository;
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UkValidateAmountInteractor__Factory implements Factory<UkValidateAmountInteractor> {
  /**
   * Lookups follow the constructor's parameter order, calculator repository then product
   * repository. Because getTargetScope returns its argument, both come from the same scope that
   * asked for the interactor.
   */
  @Override public UkValidateAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkCalculatorRepository ukCalculatorRepository = targetScope.getInstance(UkCalculatorRepository.class);
    UkProductRepository ukProductRepository = targetScope.getInstance(UkProductRepository.class);
    return new UkValidateAmountInteractor(ukCalculatorRepository, ukProductRepository);
  }

  /**
   * This flag and the four after it all return false, so the instance is treated as unscoped, not
   * a singleton and not releasable, and a new one is made per request.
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
   * The identity scope mapping keeps resolution local to the caller.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
