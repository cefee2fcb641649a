/*
 * Builds an InsuranceRenewScope for Toothpick from the Scope that the requesting scope resolves.
 * With all annotation queries returning false, the type is treated as unscoped and not a
 * singleton.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceRenewScope__Factory implements Factory<InsuranceRenewScope> {
  @Override
  public InsuranceRenewScope createInstance(Scope scope) {
    // getTargetScope returns its input, so the Scope binding is looked up in the requesting scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    InsuranceRenewScope target = new InsuranceRenewScope(targetScope);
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
