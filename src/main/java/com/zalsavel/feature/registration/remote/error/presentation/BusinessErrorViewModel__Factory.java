/*
 * Lets Toothpick build a BusinessErrorViewModel from the BusinessErrorFragmentArgs and the
 * RegistrationNavigator found in the requesting scope, looked up in constructor order; all flag
 * methods return false, so each request yields a new view model.
 */
package com.zalsavel.feature.registration.remote.error.presentation;

import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessErrorViewModel__Factory implements Factory<BusinessErrorViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public BusinessErrorViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The arguments must be bound in this scope before the view model is requested; an
    // unresolvable lookup throws before the navigator is looked up or the constructor runs.
    BusinessErrorFragmentArgs param1 = (BusinessErrorFragmentArgs) targetScope.getInstance(BusinessErrorFragmentArgs.class);
    RegistrationNavigator param2 = (RegistrationNavigator) targetScope.getInstance(RegistrationNavigator.class);
    return new BusinessErrorViewModel(param1
    ,param2
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
