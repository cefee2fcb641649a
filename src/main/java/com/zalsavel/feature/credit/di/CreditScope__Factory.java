/*
 * Builds a CreditScope for Toothpick, wrapping the Scope resolved from the requesting scope. All
 * annotation flags are false, so the result is neither a singleton nor bound to a specific scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreditScope__Factory implements Factory<CreditScope> {
  @Override
  public CreditScope createInstance(Scope scope) {
    // getTargetScope returns the same scope it receives, so the Scope is resolved from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    CreditScope target = new CreditScope(targetScope);
    return target;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
