/*
 * Supplies ToggleInsuranceSuccessFragment instances to Toothpick, building each one around the
 * ToggleInsuranceSuccessScope resolved from the requesting scope. When
 * ToggleInsuranceSuccessScope__Factory produces that object, it is given the same requesting
 * Scope, so the fragment and its scope object share one injection scope. No annotation flag is
 * set, so nothing here pins the fragment to a scope.
 */
package com.zalsavel.feature.insurance.success.presentation;

import com.zalsavel.feature.insurance.success.di.ToggleInsuranceSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceSuccessFragment__Factory implements Factory<ToggleInsuranceSuccessFragment> {

  @Override
  public ToggleInsuranceSuccessFragment createInstance(Scope scope) {
    ToggleInsuranceSuccessScope toggleInsuranceSuccessScope = (getTargetScope(scope)).getInstance(ToggleInsuranceSuccessScope.class);
    return new ToggleInsuranceSuccessFragment(toggleInsuranceSuccessScope);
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
