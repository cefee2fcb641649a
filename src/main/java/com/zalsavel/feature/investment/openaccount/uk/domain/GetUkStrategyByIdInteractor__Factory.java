/*
 * Supplies GetUkStrategyByIdInteractor to Toothpick by resolving UkStrategyRepository and
 * ThreadScheduler from the target scope and passing them to the constructor; all five annotation
 * queries return false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkStrategyRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkStrategyByIdInteractor__Factory implements Factory<GetUkStrategyByIdInteractor> {
  @Override
  public GetUkStrategyByIdInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both dependencies are looked up in the
    // requesting scope.
    Scope targetScope = this.getTargetScope(scope);
    UkStrategyRepository strategyRepository = targetScope.getInstance(UkStrategyRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetUkStrategyByIdInteractor(strategyRepository, threadScheduler);
  }

  /**
   * These flags tell Toothpick the class has no singleton, scope or releasable annotation to
   * honour.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
