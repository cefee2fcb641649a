/*
 * Builds ToggleInsuranceErrorFragment for Toothpick by fetching a ToggleInsuranceErrorScope from
 * the scope it is given and passing it to the fragment's constructor. It reports no scope,
 * singleton or releasable annotation.
 */
package com.zalsavel.feature.insurance.error.presentation;

import com.zalsavel.feature.insurance.error.di.ToggleInsuranceErrorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceErrorFragment__Factory implements Factory<ToggleInsuranceErrorFragment> {
  @Override
  public ToggleInsuranceErrorFragment createInstance(Scope scope) {
    // The scope object is obtained through its own factory, which in turn needs a Scope binding in
    // this same scope.
    ToggleInsuranceErrorScope toggleInsuranceErrorScope = getTargetScope(scope).getInstance(ToggleInsuranceErrorScope.class);
    return new ToggleInsuranceErrorFragment(toggleInsuranceErrorScope);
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
