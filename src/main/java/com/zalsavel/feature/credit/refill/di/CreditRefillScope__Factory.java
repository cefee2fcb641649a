/*
 * Builds CreditRefillScope around a Scope object resolved from the scope it is requested in. A new
 * wrapper is made on each call.
 */
package com.zalsavel.feature.credit.refill.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditRefillScope__Factory implements Factory<CreditRefillScope> {

  @Override
  public CreditRefillScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Toothpick binds Scope.class in each scope to that scope itself. The wrapper therefore
    // receives the scope it was created in, here the same one getTargetScope returned.
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new CreditRefillScope(injectedScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
