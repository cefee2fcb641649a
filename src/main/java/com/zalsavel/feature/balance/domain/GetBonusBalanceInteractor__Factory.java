/*
 * Creates a GetBonusBalanceInteractor for Toothpick from two dependencies looked up in the
 * requesting scope: the balance repository and a ThreadScheduler. Every annotation check returns
 * false, so no singleton or scope binding is declared and every call to createInstance yields a
 * new interactor.
 */
package com.zalsavel.feature.balance.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.balance.domain.GetBonusBalanceInteractor GetBonusBalanceInteractor}.
 */
public final class GetBonusBalanceInteractor__Factory implements Factory<GetBonusBalanceInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public GetBonusBalanceInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Both lookups use the same target scope, and their results are passed to the constructor in
    // repository, then scheduler order.
    BalanceRepository balanceRepository = targetScope.getInstance(BalanceRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    GetBonusBalanceInteractor getBonusBalanceInteractor = new GetBonusBalanceInteractor(balanceRepository, threadScheduler);
    return getBonusBalanceInteractor;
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
    // Returns the incoming scope unchanged, so createInstance resolves its dependencies in the
    // caller's scope.
    Scope currentScope = scope;
    return currentScope;
  }
}
