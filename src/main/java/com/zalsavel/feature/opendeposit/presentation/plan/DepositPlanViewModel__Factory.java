/*
 * Lets Toothpick build DepositPlanViewModel by fetching three collaborators from one scope, namely
 * an additional-info interactor, a resource reader and the sheet's arguments, and passing them to
 * the constructor in that order. Every flag method answers false, so each creation yields a fresh
 * view model rather than a scoped one.
 */
package com.zalsavel.feature.opendeposit.presentation.plan;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositPlanViewModel__Factory implements Factory<DepositPlanViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public DepositPlanViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositAdditionalInfoInteractor param1 = (com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositAdditionalInfoInteractor)targetScope.getInstance(com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositAdditionalInfoInteractor.class);
    com.zalsavel.library.resources.ResourceReader param2 = (com.zalsavel.library.resources.ResourceReader)targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanBottomSheetArgs param3 = (com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanBottomSheetArgs)targetScope.getInstance(com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanBottomSheetArgs.class);
    // The constructor takes the interactor, then the reader, then the arguments, matching param1
    // to param3.
    return new DepositPlanViewModel(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means all three lookups resolve against the caller's
    // scope and its parents.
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
