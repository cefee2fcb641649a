/*
 * Builds a CheckEnoughMoneyInteractor for Toothpick by resolving its one UkCalculatorRepository
 * dependency from the scope the request arrives in.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckEnoughMoneyInteractor__Factory implements Factory<CheckEnoughMoneyInteractor> {
  /**
   * Each call constructs a fresh interactor, and nothing is cached here. If UkCalculatorRepository
   * cannot be resolved from the target scope, the lookup fails before the constructor runs.
   */
  @Override public CheckEnoughMoneyInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkCalculatorRepository ukCalculatorRepository = targetScope.getInstance(UkCalculatorRepository.class);
    return new CheckEnoughMoneyInteractor(ukCalculatorRepository);
  }

  /**
   * Every annotation flag in this factory reports false, so Toothpick treats the interactor as
   * unscoped and not a singleton.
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
   * Returns the incoming scope unchanged, so dependencies come from wherever the request was made.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
