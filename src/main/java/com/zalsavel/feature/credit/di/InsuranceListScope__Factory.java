/*
 * Builds an InsuranceListScope for Toothpick, wrapping the Scope that the requesting scope
 * resolves. All annotation flags return false, so the injector applies no singleton or scope
 * binding to it.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceListScope__Factory implements Factory<InsuranceListScope> {
  @Override
  public InsuranceListScope createInstance(Scope scope) {
    // getTargetScope hands back its argument, so the Scope dependency is resolved from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    InsuranceListScope target = new InsuranceListScope(targetScope);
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
