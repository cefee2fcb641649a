/*
 * Builds the payments schedule view model. createInstance resolves the screen parameters, the
 * saved-credit, schedule and schedule-filter interactors, the local navigator and a resource
 * reader from the requesting scope. It then constructs a new PaymentsScheduleViewModel from them.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule;

import com.zalsavel.feature.credit.domain.FilterPaymentsScheduleInteractor;
import com.zalsavel.feature.credit.domain.GetPaymentsScheduleInteractor;
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor;
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator;
import com.zalsavel.library.resources.ResourceReader;

import kotlin.Pair;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentsScheduleViewModel__Factory implements Factory<PaymentsScheduleViewModel> {
  @Override
  public PaymentsScheduleViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parameters are fetched by the raw kotlin Pair class. Generic type arguments are erased
    // at runtime, so any Pair bound in the scope is accepted here and its element types go
    // unchecked at this point. Only one unnamed Pair binding can serve this lookup.
    Pair parameters = targetScope.getInstance(Pair.class);
    GetSavedCreditInteractor getSavedCreditInteractor = targetScope.getInstance(GetSavedCreditInteractor.class);
    GetPaymentsScheduleInteractor getPaymentsScheduleInteractor = targetScope.getInstance(GetPaymentsScheduleInteractor.class);
    FilterPaymentsScheduleInteractor filterPaymentsScheduleInteractor = targetScope.getInstance(FilterPaymentsScheduleInteractor.class);
    LocalCreditNavigator localNavigator = targetScope.getInstance(LocalCreditNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Arguments follow constructor order, and a new view model is returned on each call.
    return new PaymentsScheduleViewModel(parameters, getSavedCreditInteractor, getPaymentsScheduleInteractor, filterPaymentsScheduleInteractor, localNavigator, resourceReader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
