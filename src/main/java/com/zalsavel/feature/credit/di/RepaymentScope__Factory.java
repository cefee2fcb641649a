/*
 * Creates a RepaymentScope for Toothpick and passes its constructor the Scope resolved from the
 * requesting scope. All annotation queries return false, so the type is neither a singleton nor
 * bound to a particular scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepaymentScope__Factory implements Factory<RepaymentScope> {
  @Override
  public RepaymentScope createInstance(Scope scope) {
    // getTargetScope passes the scope through unchanged, so the Scope lookup runs on the
    // requesting scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    RepaymentScope target = new RepaymentScope(targetScope);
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
