/*
 * Creates a GetMoneyBalanceInteractor for Toothpick from the balance repository and a
 * ThreadScheduler, both resolved from the scope that asked for it. The five annotation queries all
 * return false, so the factory declares no singleton, releasable or scope binding and builds a
 * fresh interactor each time.
 */
package com.zalsavel.feature.balance.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.balance.domain.GetMoneyBalanceInteractor GetMoneyBalanceInteractor}.
 */
public final class GetMoneyBalanceInteractor__Factory implements Factory<GetMoneyBalanceInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public GetMoneyBalanceInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The repository is resolved first and the scheduler second, matching the constructor's
    // parameter order.
    BalanceRepository balanceRepository = targetScope.getInstance(BalanceRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    GetMoneyBalanceInteractor getMoneyBalanceInteractor = new GetMoneyBalanceInteractor(balanceRepository, threadScheduler);
    return getMoneyBalanceInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means both dependencies come from the scope createInstance was
    // called with.
    Scope currentScope = scope;
    return currentScope;
  }
}
