/*
 * Builds a CreditFeatureScope around the Scope that the requesting Toothpick scope resolves. All
 * five annotation queries answer false, so no singleton caching or scope binding applies to it.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreditFeatureScope__Factory implements Factory<CreditFeatureScope> {
  @Override
  public CreditFeatureScope createInstance(Scope scope) {
    // The Scope lookup runs on the incoming scope itself, because getTargetScope hands that scope
    // back unchanged.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    CreditFeatureScope target = new CreditFeatureScope(targetScope);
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
