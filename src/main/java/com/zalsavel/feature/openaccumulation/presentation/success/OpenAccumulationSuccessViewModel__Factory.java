/*
 * Supplies OpenAccumulationSuccessViewModel to Toothpick. createInstance resolves one navigator,
 * one resource reader and seven interactors from a single scope, then passes them to the
 * constructor in a fixed order. All five annotation flags return false, so the injector records no
 * scoping, singleton or release behaviour for the view model.
 */
package com.zalsavel.feature.openaccumulation.presentation.success;

import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationReturnToDefaultInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.FetchAccumulationsInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetOpenAccumulationResultInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetSelectedAutoPaymentDayInteractor;
import com.zalsavel.feature.openaccumulation.domain.accumulation.IsAccumulationGoalInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalAmountInteractor;
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalMonthlyPaymentInteractor;
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationSuccessViewModel__Factory implements Factory<OpenAccumulationSuccessViewModel> {
  @Override
  public OpenAccumulationSuccessViewModel createInstance(Scope scope) {
    // Resolving the target scope once runs all nine lookups against the same scope. Because
    // getTargetScope returns its argument, that is the scope the caller passed in.
    Scope targetScope = getTargetScope(scope);
    LocalOpenAccumulationNavigator localOpenAccumulationNavigator = targetScope.getInstance(LocalOpenAccumulationNavigator.class);
    FetchAccumulationsInteractor fetchAccumulationsInteractor = targetScope.getInstance(FetchAccumulationsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    IsAccumulationGoalInteractor isAccumulationGoalInteractor = targetScope.getInstance(IsAccumulationGoalInteractor.class);
    GetOpenGoalAmountInteractor getOpenGoalAmountInteractor = targetScope.getInstance(GetOpenGoalAmountInteractor.class);
    GetOpenGoalMonthlyPaymentInteractor getOpenGoalMonthlyPaymentInteractor = targetScope.getInstance(GetOpenGoalMonthlyPaymentInteractor.class);
    OpenAccumulationReturnToDefaultInteractor openAccumulationReturnToDefaultInteractor = targetScope.getInstance(OpenAccumulationReturnToDefaultInteractor.class);
    GetOpenAccumulationResultInteractor getOpenAccumulationResultInteractor = targetScope.getInstance(GetOpenAccumulationResultInteractor.class);
    GetSelectedAutoPaymentDayInteractor getSelectedAutoPaymentDayInteractor = targetScope.getInstance(GetSelectedAutoPaymentDayInteractor.class);
    // The argument order must match the constructor's parameters. All nine dependency types are
    // distinct, so swapping two arguments would not compile rather than silently exchanging
    // values.
    return new OpenAccumulationSuccessViewModel(localOpenAccumulationNavigator, fetchAccumulationsInteractor, resourceReader, isAccumulationGoalInteractor, getOpenGoalAmountInteractor, getOpenGoalMonthlyPaymentInteractor, openAccumulationReturnToDefaultInteractor, getOpenAccumulationResultInteractor, getSelectedAutoPaymentDayInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so each dependency comes from whichever scope asks for the
    // view model. Every one of the nine types must be resolvable there.
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
