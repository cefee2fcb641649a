/*
 * Builds a RepaymentResultScope for Toothpick, wrapping the Scope that the requesting scope
 * resolves. Every annotation flag returns false, so the injector neither caches the instance as a
 * singleton nor pins it to a scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepaymentResultScope__Factory implements Factory<RepaymentResultScope> {
  @Override
  public RepaymentResultScope createInstance(Scope scope) {
    // Because getTargetScope returns its input, the Scope comes from the caller's own scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    RepaymentResultScope target = new RepaymentResultScope(targetScope);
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
