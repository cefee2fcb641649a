/*
 * Builds ToggleInsuranceErrorViewModel for Toothpick from four dependencies, all fetched eagerly
 * from the scope it is given. They are the fragment arguments, the local error navigator, the
 * toggle insurance interactor and the insurance event sender. It reports no scope, singleton or
 * releasable annotation.
 */
package com.zalsavel.feature.insurance.error.presentation;

import com.zalsavel.feature.insurance.common.domain.ToggleInsuranceInteractor;
import com.zalsavel.legacy.app.analytics.insurance.InsuranceEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceErrorViewModel__Factory implements Factory<ToggleInsuranceErrorViewModel> {
  @Override
  public ToggleInsuranceErrorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ToggleInsuranceErrorFragmentArgs must already be bound in this scope, because Toothpick has
    // to supply it before the view model can be built.
    ToggleInsuranceErrorFragmentArgs toggleInsuranceErrorFragmentArgs = targetScope.getInstance(ToggleInsuranceErrorFragmentArgs.class);
    LocalToggleInsuranceErrorNavigator localToggleInsuranceErrorNavigator = targetScope.getInstance(LocalToggleInsuranceErrorNavigator.class);
    ToggleInsuranceInteractor toggleInsuranceInteractor = targetScope.getInstance(ToggleInsuranceInteractor.class);
    InsuranceEventSender insuranceEventSender = targetScope.getInstance(InsuranceEventSender.class);
    // The arguments are passed in the same order they were fetched, which matches the
    // constructor's parameter order.
    return new ToggleInsuranceErrorViewModel(toggleInsuranceErrorFragmentArgs, localToggleInsuranceErrorNavigator, toggleInsuranceInteractor, insuranceEventSender);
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
