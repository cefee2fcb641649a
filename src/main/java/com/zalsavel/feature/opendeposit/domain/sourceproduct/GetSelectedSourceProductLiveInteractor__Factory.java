/*
 * Creates a GetSelectedSourceProductLiveInteractor for Toothpick from a DepositProductRepository
 * and a ThreadScheduler, both resolved from the scope handed to createInstance. getTargetScope
 * returns that scope as is, and every annotation query returns false, so the factory declares no
 * scope or singleton binding of its own.
 */
package com.zalsavel.feature.opendeposit.domain.sourceproduct;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedSourceProductLiveInteractor__Factory implements Factory<GetSelectedSourceProductLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetSelectedSourceProductLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository param1 = (com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository)targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository is resolved before the scheduler, and the two are passed in that order, which
    // must match the constructor's parameter list.
    return new GetSelectedSourceProductLiveInteractor(param1, param2);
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
