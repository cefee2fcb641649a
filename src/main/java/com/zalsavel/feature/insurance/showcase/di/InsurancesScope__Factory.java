/*
 * Builds an InsurancesScope for the Toothpick injector and gives it a parent Scope taken from the
 * requesting scope. Every annotation flag returns false, so none of them marks the result as
 * scoped, singleton or releasable.
 */
package com.zalsavel.feature.insurance.showcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InsurancesScope__Factory implements Factory<InsurancesScope> {
  @Override
  public InsurancesScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parent is whatever the target scope resolves for the Scope type itself, not the scope
    // argument passed straight through.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new InsurancesScope(parentScope);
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
