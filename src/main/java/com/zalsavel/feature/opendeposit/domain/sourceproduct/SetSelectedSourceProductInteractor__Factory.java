/*
 * Produces SetSelectedSourceProductInteractor objects for Toothpick, taking a
 * DepositProductRepository and a ThreadScheduler from the scope passed in. It asks for the same
 * two types as the other sourceproduct factories, so interactors requested from one scope receive
 * whatever repository and scheduler bindings that scope holds. All annotation queries report
 * false.
 */
package com.zalsavel.feature.opendeposit.domain.sourceproduct;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedSourceProductInteractor__Factory implements Factory<SetSelectedSourceProductInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SetSelectedSourceProductInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository param1 = (com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository)targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // A new interactor is built on every call, with the repository and scheduler in constructor
    // order.
    return new SetSelectedSourceProductInteractor(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
