/*
 * Creates a RepaymentRequestInfoScope for Toothpick from the Scope resolved in the requesting
 * scope. Since all five annotation queries answer false, the injector treats the type as unscoped
 * and does not cache it as a singleton.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepaymentRequestInfoScope__Factory implements Factory<RepaymentRequestInfoScope> {
  @Override
  public RepaymentRequestInfoScope createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the Scope dependency is resolved from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    RepaymentRequestInfoScope target = new RepaymentRequestInfoScope(targetScope);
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
