/*
 * Creates LocalInsuranceShowcaseNavigatorImpl for Toothpick by resolving an
 * InsuranceDetailsNavigator and wrapping it in the new instance.
 */
package com.zalsavel.feature.insurance.showcase.presentation;

import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalInsuranceShowcaseNavigatorImpl__Factory implements Factory<LocalInsuranceShowcaseNavigatorImpl> {
  @Override
  public LocalInsuranceShowcaseNavigatorImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so the details navigator is resolved in whatever scope
    // asked for this navigator.
    InsuranceDetailsNavigator insuranceDetailsNavigator = getTargetScope(scope).getInstance(InsuranceDetailsNavigator.class);
    return new LocalInsuranceShowcaseNavigatorImpl(insuranceDetailsNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This method and the other flag methods all return false, so they mark no releasable, scoped or
   * singleton behaviour.
   */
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
