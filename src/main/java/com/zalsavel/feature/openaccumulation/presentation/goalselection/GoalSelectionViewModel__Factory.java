/*
 * Builds a GoalSelectionViewModel for Toothpick from three objects resolved in the requesting
 * scope: a GetAccumulationGoalsInteractor, a SetSelectedAccumulationGoalInteractor and a
 * LocalOpenAccumulationNavigator. They are resolved in constructor order and passed straight to
 * the constructor.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection;

import toothpick.Factory;
import toothpick.Scope;

public final class GoalSelectionViewModel__Factory implements Factory<com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor param1 = (com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor) targetScope.getInstance(com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor.class);
    com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor param2 = (com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor) targetScope.getInstance(com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor.class);
    // If this third lookup fails, the two interactors already resolved are dropped and no view
    // model is created.
    com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator param3 = (com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator) targetScope.getInstance(com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator.class);
    // A new view model is returned on each call, and the factory itself holds no state between
    // calls.
    return new com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionViewModel(param1, param2, param3);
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

  /**
   * False here and in the other provider query means Toothpick will not keep or release this view
   * model through a provider.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
