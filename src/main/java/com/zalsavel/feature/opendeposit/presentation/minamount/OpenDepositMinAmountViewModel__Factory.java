/*
 * Builds OpenDepositMinAmountViewModel for Toothpick from four dependencies in the requesting
 * scope: a resource reader, interactors that get the deposit plan and update its minimum amount,
 * and the min-amount navigator. Each is resolved eagerly and passed in the constructor's parameter
 * order. With every flag false, the view model is unscoped and a new one is made per request.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount;

import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor;
import com.zalsavel.feature.opendeposit.domain.depositplan.UpdateMinAmountInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositMinAmountViewModel__Factory implements Factory<OpenDepositMinAmountViewModel> {
  @Override
  public OpenDepositMinAmountViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ResourceReader resourceReader = scope.getInstance(ResourceReader.class);
    GetDepositPlanInteractor getDepositPlanInteractor = scope.getInstance(GetDepositPlanInteractor.class);
    UpdateMinAmountInteractor updateMinAmountInteractor = scope.getInstance(UpdateMinAmountInteractor.class);
    // Requested by its LocalOpenDepositMinAmountNavigator type, so the view model gets whatever
    // the scope binds to that type rather than a fixed implementation.
    LocalOpenDepositMinAmountNavigator openDepositMinAmountNavigator = scope.getInstance(LocalOpenDepositMinAmountNavigator.class);
    return new OpenDepositMinAmountViewModel(resourceReader, getDepositPlanInteractor, updateMinAmountInteractor, openDepositMinAmountNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
