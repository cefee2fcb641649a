/*
 * Creates UkChangePersonalDataScope for Toothpick by resolving Scope from the requesting scope and
 * handing it to the constructor. Every annotation check returns false and getTargetScope returns
 * its argument, so the library neither caches the result nor relocates it, and a fresh object is
 * made for each unbound request in that scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UkChangePersonalDataScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.UkChangePersonalDataScope> {
  public UkChangePersonalDataScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.UkChangePersonalDataScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope.class resolves to the requesting scope itself, so the constructor receives the scope
    // in which this object is being injected.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.UkChangePersonalDataScope(scope0);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
