/*
 * Builds a GetBonusBalanceInteractor for the Toothpick injector. It resolves a BalanceRepository
 * and a ThreadScheduler from the given scope and passes them to the constructor in that order.
 * Every annotation check returns false, so the injector treats the class as unscoped and creates a
 * fresh instance on each request.
 */
package com.zalsavel.feature.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBonusBalanceInteractor__Factory implements Factory<GetBonusBalanceInteractor> {
  @Override
  public GetBonusBalanceInteractor createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    com.zalsavel.feature.balance.domain.BalanceRepository _feature_balance_domain_BalanceRepository =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.feature.balance.domain.BalanceRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler _legacy_domain_execution_ThreadScheduler =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetBonusBalanceInteractor(_feature_balance_domain_BalanceRepository, _legacy_domain_execution_ThreadScheduler);
  }

  /**
   * Returning the incoming scope means dependencies are looked up from whichever scope asked for
   * the instance, falling back to its parents.
   */
  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
