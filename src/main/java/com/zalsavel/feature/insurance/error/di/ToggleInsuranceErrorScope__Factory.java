/*
 * Builds a ToggleInsuranceErrorScope for Toothpick by taking the Scope bound in the requesting
 * scope and passing it in as the parent. The target scope is the scope it is given, and it reports
 * no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.insurance.error.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceErrorScope__Factory implements Factory<ToggleInsuranceErrorScope> {
  @Override
  public ToggleInsuranceErrorScope createInstance(Scope scope) {
    // Looks up Scope itself as a dependency in the target scope and passes it to the constructor
    // as the parent scope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new ToggleInsuranceErrorScope(parentScope);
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
