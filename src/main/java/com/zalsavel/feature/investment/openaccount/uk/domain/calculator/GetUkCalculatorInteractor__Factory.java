/*
 * Creates GetUkCalculatorInteractor for Toothpick from three dependencies resolved in the
 * requesting scope: the product repository, a ThreadScheduler and the calculator repository. Each
 * request yields a new interactor.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository;
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkCalculatorInteractor__Factory implements Factory<GetUkCalculatorInteractor> {
  /**
   * Lookups happen in the same order the constructor takes its arguments: product repository,
   * scheduler, then calculator repository. A missing binding for any of the three stops creation
   * at that lookup, so later ones are never attempted.
   */
  @Override public GetUkCalculatorInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkProductRepository ukProductRepository = targetScope.getInstance(UkProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    UkCalculatorRepository ukCalculatorRepository = targetScope.getInstance(UkCalculatorRepository.class);
    return new GetUkCalculatorInteractor(ukProductRepository, threadScheduler, ukCalculatorRepository);
  }

  /**
   * A false result here, and from the four flag methods below, marks the interactor as plain and
   * unscoped, with no singleton or releasable handling.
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
   * The target scope is the scope passed in, with no redirection to an annotated scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
