/*
 * Creates ToggleInsuranceSuccessViewModel for Toothpick from the fragment arguments, the local
 * navigator and the insurance event sender. All three come from the scope that made the request,
 * and no scope, singleton or releasable annotation is reported.
 */
package com.zalsavel.feature.insurance.success.presentation;

import com.zalsavel.legacy.app.analytics.insurance.InsuranceEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceSuccessViewModel__Factory implements Factory<ToggleInsuranceSuccessViewModel> {

  @Override
  public ToggleInsuranceSuccessViewModel createInstance(Scope scope) {
    // Computed once and reused, so all three lookups hit the same scope.
    Scope targetScope = getTargetScope(scope);
    ToggleInsuranceSuccessFragmentArgs toggleInsuranceSuccessFragmentArgs = targetScope.getInstance(ToggleInsuranceSuccessFragmentArgs.class);
    // Resolved by the LocalToggleInsuranceSuccessNavigator type, so the view model receives
    // whatever that type is bound to in this scope.
    LocalToggleInsuranceSuccessNavigator navigator = targetScope.getInstance(LocalToggleInsuranceSuccessNavigator.class);
    InsuranceEventSender insuranceEventSender = targetScope.getInstance(InsuranceEventSender.class);
    return new ToggleInsuranceSuccessViewModel(toggleInsuranceSuccessFragmentArgs, navigator, insuranceEventSender);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
    }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
    }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
    }

}
