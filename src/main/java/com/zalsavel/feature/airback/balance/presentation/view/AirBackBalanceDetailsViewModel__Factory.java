/*
 * Creates an AirBackBalanceDetailsViewModel for Toothpick from a GetHelpInfoInteractor found in
 * the requesting scope. All annotation flags return false, so Toothpick does not tie the view
 * model to any scope or reuse it as a singleton.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

import com.zalsavel.feature.airback.root.domain.GetHelpInfoInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackBalanceDetailsViewModel__Factory implements Factory<AirBackBalanceDetailsViewModel> {
  @Override
  public AirBackBalanceDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor must be resolvable from the requesting scope or a parent. Otherwise
    // createInstance fails.
    GetHelpInfoInteractor getHelpInfoInteractor = targetScope.getInstance(GetHelpInfoInteractor.class);
    return new AirBackBalanceDetailsViewModel(getHelpInfoInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in the scope passed in.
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
}
