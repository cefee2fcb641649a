/*
 * Lets Toothpick build LoyaltyExecutionViewModel. createInstance asks the requesting scope,
 * returned unchanged by getTargetScope, for a GetLoyaltyConditionsInteractor and passes it to the
 * constructor. All annotation flags are false, so this factory neither ties the view model to a
 * named scope nor marks it as a singleton.
 */
package com.zalsavel.feature.loyaltyexecution.presentation;

import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyExecutionViewModel__Factory implements Factory<LoyaltyExecutionViewModel> {
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public LoyaltyExecutionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each new view model gets the interactor that the scope resolves at that moment; whether that
    // instance is shared depends on the interactor's own binding.
    GetLoyaltyConditionsInteractor parentScopeInstance = targetScope.getInstance(GetLoyaltyConditionsInteractor.class);
    return new LoyaltyExecutionViewModel(parentScopeInstance);
  }
}
