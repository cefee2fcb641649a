/*
 * Wires up the insurance renewal view model. createInstance pulls six dependencies from the
 * requesting scope: the fragment's arguments, an InsuranceNavigator, the renewal and live-credit
 * interactors, a resource reader and an analytics handler. It then passes them to a new
 * InsuranceRenewViewModel.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew;

import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandler;
import com.zalsavel.feature.credit.domain.GetCreditLiveInteractor;
import com.zalsavel.feature.credit.domain.InsuranceRenewalInteractor;
import com.zalsavel.feature.credit.presentation.InsuranceNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceRenewViewModel__Factory implements Factory<InsuranceRenewViewModel> {
  @Override
  public InsuranceRenewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // InsuranceRenewFragmentArgs is looked up like any other dependency, so the scope must have
    // these arguments bound before the view model is requested.
    InsuranceRenewFragmentArgs args = targetScope.getInstance(InsuranceRenewFragmentArgs.class);
    InsuranceNavigator localNavigator = targetScope.getInstance(InsuranceNavigator.class);
    InsuranceRenewalInteractor insuranceRenewalInteractor = targetScope.getInstance(InsuranceRenewalInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    InsuranceAnalyticsHandler localAnalyticsHandler = targetScope.getInstance(InsuranceAnalyticsHandler.class);
    GetCreditLiveInteractor getCreditLiveInteractor = targetScope.getInstance(GetCreditLiveInteractor.class);
    // Argument order here must match the constructor's parameter order. All six arguments have
    // distinct types, so a mismatch fails compilation instead of silently swapping values.
    return new InsuranceRenewViewModel(args, localNavigator, insuranceRenewalInteractor, resourceReader, localAnalyticsHandler, getCreditLiveInteractor);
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
