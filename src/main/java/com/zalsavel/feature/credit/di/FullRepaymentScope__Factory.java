/*
 * Builds a FullRepaymentScope for Toothpick around the Scope resolved from the requesting scope.
 * Every annotation flag is false, so the injector applies no singleton caching and no scope
 * binding to the type.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FullRepaymentScope__Factory implements Factory<FullRepaymentScope> {
  @Override
  public FullRepaymentScope createInstance(Scope scope) {
    // Because getTargetScope returns its input, the Scope comes from the scope that requested the
    // instance.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    FullRepaymentScope target = new FullRepaymentScope(targetScope);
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
