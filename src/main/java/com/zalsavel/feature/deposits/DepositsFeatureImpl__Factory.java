/*
 * Toothpick factory that builds a DepositsFeatureImpl from the DepositsFeatureScope instance found
 * in the scope it is given. The target scope is that same scope, and every annotation flag is
 * false, so the result is neither singleton nor releasable.
 */
package com.zalsavel.feature.deposits;

import com.zalsavel.feature.deposits.di.DepositsFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DepositsFeatureImpl__Factory implements Factory<com.zalsavel.feature.deposits.DepositsFeatureImpl> {
  @Override
  public DepositsFeatureImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The DepositsFeatureScope must be resolvable from this scope before the feature can be built.
    DepositsFeatureScope parentInstance = targetScope.getInstance(DepositsFeatureScope.class);
    return new com.zalsavel.feature.deposits.DepositsFeatureImpl(parentInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
