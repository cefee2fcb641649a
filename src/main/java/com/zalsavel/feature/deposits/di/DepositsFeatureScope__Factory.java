/*
 * Creates a DepositsFeatureScope for Toothpick: it resolves a Scope binding from the given scope
 * and passes it to the constructor. Every annotation flag reports false, so the factory asks for
 * no scoping, singleton or releasable handling.
 */
package com.zalsavel.feature.deposits.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositsFeatureScope__Factory implements Factory<DepositsFeatureScope> {
  @Override
  @SuppressWarnings("unchecked")
  public DepositsFeatureScope createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The constructor runs only after this lookup returns.
    Scope scopeInstanceInjector2 = (Scope) scope.getInstance(Scope.class);
    return new DepositsFeatureScope(scopeInstanceInjector2
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
