/*
 * Assembles OpenDepositSuccessViewModel for Toothpick from a LocalOpenDepositSuccessNavigator and
 * a FetchDepositsInteractor, both taken from the requesting scope and passed in that order.
 */
package com.zalsavel.feature.opendeposit.presentation.success;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositSuccessViewModel__Factory implements Factory<OpenDepositSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenDepositSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is looked up by its interface type, so whichever implementation the scope
    // binds to LocalOpenDepositSuccessNavigator is the one injected.
    com.zalsavel.feature.opendeposit.presentation.success.LocalOpenDepositSuccessNavigator param1 = (com.zalsavel.feature.opendeposit.presentation.success.LocalOpenDepositSuccessNavigator)targetScope.getInstance(com.zalsavel.feature.opendeposit.presentation.success.LocalOpenDepositSuccessNavigator.class);
    com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor param2 = (com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor)targetScope.getInstance(com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor.class);
    return new OpenDepositSuccessViewModel(param1, param2);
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
    // False here and in the other flag methods means the view model is unscoped and built anew on
    // each request.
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
