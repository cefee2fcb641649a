/*
 * Creates a CreditFeatureImpl by taking the CreditFeatureScope instance from the requesting scope
 * and passing it to the constructor, without scope pinning or caching.
 */
package com.zalsavel.feature.credit;

import com.zalsavel.feature.credit.di.CreditFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class CreditFeatureImpl__Factory implements Factory<CreditFeatureImpl> {
  @Override @SuppressWarnings("unchecked")
  public CreditFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply CreditFeatureScope, the lookup fails here and the constructor is
    // never reached.
    CreditFeatureScope creditFeatureScope = (CreditFeatureScope) targetScope.getInstance(CreditFeatureScope.class);
    return new CreditFeatureImpl(creditFeatureScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
