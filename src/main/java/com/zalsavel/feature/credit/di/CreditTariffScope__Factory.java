/*
 * Creates a CreditTariffScope for Toothpick and hands its constructor the Scope that the
 * requesting scope resolves. With every annotation query returning false, the injector does not
 * cache the instance or tie it to one scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CreditTariffScope__Factory implements Factory<CreditTariffScope> {
  @Override
  public CreditTariffScope createInstance(Scope scope) {
    // getTargetScope passes its argument straight through, so the lookup targets the requesting
    // scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    CreditTariffScope target = new CreditTariffScope(targetScope);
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
