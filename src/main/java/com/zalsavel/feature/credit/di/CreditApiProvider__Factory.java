/*
 * Creates a CreditApiProvider for Toothpick by resolving an ApiFactory from the requesting scope
 * and passing it to the constructor. Every annotation flag is false, so the injector neither
 * caches the result as a singleton nor pins it to a scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreditApiProvider__Factory implements Factory<CreditApiProvider> {

  @Override
  public CreditApiProvider createInstance(Scope scope) {
    // The target scope is the caller's own scope, because getTargetScope returns it unchanged.
    Scope scopeWithoutAnnotation = getTargetScope(scope);
    com.zalsavel.feature.credit.di.CreditApiProvider target = new com.zalsavel.feature.credit.di.CreditApiProvider(
        scopeWithoutAnnotation.getInstance(com.zalsavel.base.data.network.ApiFactory.class));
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
