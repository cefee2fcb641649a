/*
 * Supplies Toothpick with a new BalanceVisibilityInteractor for each request and wires in the
 * BalanceRepository resolved from the requesting scope. The annotation queries all return false,
 * so this factory declares no caching, release or scope binding.
 */
package com.zalsavel.feature.balance.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.balance.domain.BalanceVisibilityInteractor BalanceVisibilityInteractor}.
 */
public final class BalanceVisibilityInteractor__Factory implements Factory<BalanceVisibilityInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public BalanceVisibilityInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The repository comes from whatever binding the caller's scope has for BalanceRepository,
    // which is the single constructor argument.
    BalanceRepository balanceRepository = targetScope.getInstance(BalanceRepository.class);
    BalanceVisibilityInteractor balanceVisibilityInteractor = new BalanceVisibilityInteractor(balanceRepository);
    return balanceVisibilityInteractor;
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
    // The scope is returned as given, so dependencies are resolved where the request was made, not
    // in a parent or annotated scope.
    Scope currentScope = scope;
    return currentScope;
  }
}
