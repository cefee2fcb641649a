/*
 * Toothpick factory that assembles a LoyaltyHistoryDetailsViewModel from three objects resolved in
 * the requesting scope: its Parameters, a GetLoyaltyConditionsInteractor and a ResourceReader.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details;

import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryDetailsViewModel__Factory implements Factory<LoyaltyHistoryDetailsViewModel> {
  /**
   * Parameters is fetched in the same way as the two services, so the requesting scope has to be
   * able to supply a LoyaltyHistoryDetailsViewModel.Parameters before the view model can be built.
   * The three lookups run in constructor argument order on one resolved scope.
   */
  @Override
  public LoyaltyHistoryDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoyaltyHistoryDetailsViewModel.Parameters parameters = targetScope.getInstance(LoyaltyHistoryDetailsViewModel.Parameters.class);
    GetLoyaltyConditionsInteractor getLoyaltyConditionsInteractor = targetScope.getInstance(GetLoyaltyConditionsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new LoyaltyHistoryDetailsViewModel(parameters,getLoyaltyConditionsInteractor,resourceReader);
  }

  /**
   * Returns the scope it was given, so the view model's inputs come from whichever scope asked for
   * it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, the view model is marked neither singleton, scoped nor releasable.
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
