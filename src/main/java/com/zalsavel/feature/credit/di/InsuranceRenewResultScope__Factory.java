/*
 * Creates an InsuranceRenewResultScope for Toothpick and passes the constructor the Scope resolved
 * from the requesting scope. Every annotation check is false, so the injector does not cache the
 * result or bind it to a specific scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceRenewResultScope__Factory implements Factory<InsuranceRenewResultScope> {
  @Override
  public InsuranceRenewResultScope createInstance(Scope scope) {
    // Since getTargetScope returns the scope unchanged, the Scope is taken from the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    InsuranceRenewResultScope target = new InsuranceRenewResultScope(targetScope);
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
