/*
 * Produces UkPersonalDataScope for Toothpick by resolving Scope from the requesting scope and
 * passing it to the constructor. As all annotation flags are false and the target scope is
 * unchanged, the library treats the class as unscoped and non-singleton, creating it where it was
 * requested.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UkPersonalDataScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.UkPersonalDataScope> {
  public UkPersonalDataScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.UkPersonalDataScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick resolves Scope.class to the scope being asked, so the new object gets a reference
    // to its own injecting scope.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.UkPersonalDataScope(scope0);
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
