/*
 * Constructs GetSelectedAccrualProductLiveInteractor for Toothpick from a DepositProductRepository
 * and a ThreadScheduler resolved in the caller's scope. No caching flag is set, so two injections
 * yield two interactors. Whether they share a repository depends on how the scope binds it.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct;

import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAccrualProductLiveInteractor__Factory implements Factory<GetSelectedAccrualProductLiveInteractor> {

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Both provides-flags are false, so Toothpick applies no singleton or releasable handling to the
   * instances this factory returns.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public GetSelectedAccrualProductLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved anew on every createInstance call instead of being stored in the
    // factory.
    DepositProductRepository sourceDepositProductRepository = targetScope.getInstance(DepositProductRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetSelectedAccrualProductLiveInteractor(sourceDepositProductRepository, sourceThreadScheduler);
  }
}
