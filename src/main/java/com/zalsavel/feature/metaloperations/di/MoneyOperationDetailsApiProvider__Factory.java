/*
 * Creates a MoneyOperationDetailsApiProvider from the ApiFactory bound in the requesting scope. It
 * follows the same shape as the metal operations API provider factory: one lookup, one constructor
 * call, and every flag method returning false.
 */
package com.zalsavel.feature.metaloperations.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationDetailsApiProvider__Factory implements Factory<MoneyOperationDetailsApiProvider> {
  @Override
  public MoneyOperationDetailsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory is resolved through the scope returned by getTargetScope, which is the
    // caller's own scope.
    ApiFactory apiFactory =
        targetScope.getInstance(ApiFactory.class);
    return new MoneyOperationDetailsApiProvider(apiFactory);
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

  /**
   * Returning the argument keeps creation in the requesting scope, so each scope that asks gets a
   * provider built from its own ApiFactory binding.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
