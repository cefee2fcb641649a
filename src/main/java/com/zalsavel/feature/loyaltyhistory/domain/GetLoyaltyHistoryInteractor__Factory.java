/*
 * Toothpick factory that creates a GetLoyaltyHistoryInteractor, pulling a LoyaltyHistoryRepository
 * and a ThreadScheduler from the requesting scope and passing them to the constructor.
 */
package com.zalsavel.feature.loyaltyhistory.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLoyaltyHistoryInteractor__Factory implements Factory<GetLoyaltyHistoryInteractor> {
  /**
   * Resolves the target scope once and reuses it for both lookups, fetching the repository first
   * and the scheduler second, in the constructor's argument order.
   */
  @Override
  public GetLoyaltyHistoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoyaltyHistoryRepository loyaltyHistoryRepository = targetScope.getInstance(LoyaltyHistoryRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetLoyaltyHistoryInteractor(loyaltyHistoryRepository,threadScheduler);
  }

  /**
   * The incoming scope is returned unchanged, so both dependencies come from it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, so the interactor is treated as unscoped.
   */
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
}
