/*
 * Builds a ToggleInsuranceSuccessScope for Toothpick, handing it the Scope resolved from the scope
 * doing the injection. Because getTargetScope returns its argument and every annotation flag is
 * false, the object is tied to no named scope.
 */
package com.zalsavel.feature.insurance.success.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceSuccessScope__Factory implements Factory<ToggleInsuranceSuccessScope> {

  @Override
  public ToggleInsuranceSuccessScope createInstance(Scope scope) {
    // The lookup runs against the requesting scope, since getTargetScope does not redirect it.
    Scope parentScope = (getTargetScope(scope)).getInstance(Scope.class);
    return new ToggleInsuranceSuccessScope(parentScope);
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
