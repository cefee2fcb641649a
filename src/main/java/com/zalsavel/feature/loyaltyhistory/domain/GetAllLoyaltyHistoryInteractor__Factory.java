/*
 * Toothpick factory that creates a GetAllLoyaltyHistoryInteractor from a
 * LoyaltyHistoryDataRepository taken from the requesting scope.
 */
package com.zalsavel.feature.loyaltyhistory.domain;

import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryDataRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAllLoyaltyHistoryInteractor__Factory implements Factory<GetAllLoyaltyHistoryInteractor> {
  /**
   * The repository is requested by the class LoyaltyHistoryDataRepository itself, so the scope has
   * to be able to supply that exact type.
   */
  @Override
  public GetAllLoyaltyHistoryInteractor createInstance(Scope scope) {
    LoyaltyHistoryDataRepository loyaltyHistoryRepository = getTargetScope(scope).getInstance(LoyaltyHistoryDataRepository.class);
    return new GetAllLoyaltyHistoryInteractor(loyaltyHistoryRepository);
  }

  /**
   * Resolution stays in the scope that asked for the interactor.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the interactor is marked neither singleton, scoped nor releasable.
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
