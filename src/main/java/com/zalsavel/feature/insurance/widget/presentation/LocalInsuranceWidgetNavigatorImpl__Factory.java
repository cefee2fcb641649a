/*
 * Creates a LocalInsuranceWidgetNavigatorImpl that wraps the InsurancesNavigator found in the
 * requesting Toothpick scope. The lookup and construction happen on each createInstance call, and
 * every annotation query answers false.
 */
package com.zalsavel.feature.insurance.widget.presentation;

import com.zalsavel.app.insurance.InsurancesNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalInsuranceWidgetNavigatorImpl__Factory implements Factory<LocalInsuranceWidgetNavigatorImpl> {
  @Override
  public LocalInsuranceWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is typed as InsurancesNavigator from the app package, so the wrapper
    // navigates through whatever that type is bound to in the scope.
    InsurancesNavigator insurancesnavigator = (InsurancesNavigator) targetScope.getInstance(com.zalsavel.app.insurance.InsurancesNavigator.class);
    return new LocalInsuranceWidgetNavigatorImpl(insurancesnavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
