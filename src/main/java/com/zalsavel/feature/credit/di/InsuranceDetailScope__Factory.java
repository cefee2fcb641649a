/*
 * Creates an InsuranceDetailScope for Toothpick, passing the constructor the Scope that the
 * requesting scope resolves. All five annotation checks return false, so the injector treats the
 * type as unscoped and keeps no singleton of it.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceDetailScope__Factory implements Factory<InsuranceDetailScope> {
  @Override
  public InsuranceDetailScope createInstance(Scope scope) {
    // getTargetScope is an identity, so the Scope binding is read from the caller's scope rather
    // than another one.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    InsuranceDetailScope target = new InsuranceDetailScope(targetScope);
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
