/*
 * Supplies CardRefinanceFeatureImpl to the Toothpick injection library. createInstance resolves
 * the commission calculation interactor, the commission lookup interactor, the refinance transfer
 * interactor and a ResourceReader from one scope, then passes them positionally to the
 * constructor. getTargetScope hands back the scope it was given, so lookups run in the requesting
 * scope. The flag methods report no scope, singleton or releasable marking, so Toothpick does not
 * cache the result.
 */
package com.zalsavel.feature.cardrefinance;

import com.zalsavel.feature.cardrefinance.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.cardrefinance.domain.GetCommissionInteractor;
import com.zalsavel.feature.cardrefinance.domain.RefinanceTransferInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardRefinanceFeatureImpl__Factory implements Factory<CardRefinanceFeatureImpl> {
  @Override
  public CardRefinanceFeatureImpl createInstance(Scope scope) {
    // All four lookups share this scope, and the argument order below must match the constructor's
    // parameter order because every argument is positional.
    Scope targetScope = getTargetScope(scope);
    CalculateCommissionInteractor calculateCommissionInteractor = targetScope.getInstance(CalculateCommissionInteractor.class);
    GetCommissionInteractor getCommissionInteractor = targetScope.getInstance(GetCommissionInteractor.class);
    RefinanceTransferInteractor refinanceTransferInteractor = targetScope.getInstance(RefinanceTransferInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new CardRefinanceFeatureImpl(calculateCommissionInteractor, getCommissionInteractor, refinanceTransferInteractor, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
