/*
 * Supplies GetSourceProductsInteractor instances to Toothpick, wiring in the
 * DepositProductRepository and ThreadScheduler found in the requesting scope. Because
 * getTargetScope hands back its argument, the lookup happens in the scope that made the request.
 * The five annotation queries all answer false.
 */
package com.zalsavel.feature.opendeposit.domain.sourceproduct;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSourceProductsInteractor__Factory implements Factory<GetSourceProductsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetSourceProductsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository param1 = (com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository)targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Each call resolves both dependencies afresh from the scope and constructs a new interactor.
    // The constructor takes the repository first and the scheduler second, so reordering these
    // values would mismatch the parameter types.
    return new GetSourceProductsInteractor(param1, param2);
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
