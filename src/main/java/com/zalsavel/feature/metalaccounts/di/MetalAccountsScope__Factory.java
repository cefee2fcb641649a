/*
 * Creates MetalAccountsScope instances for Toothpick by asking the requesting scope for a
 * Toothpick Scope and passing it to the constructor.
 */
package com.zalsavel.feature.metalaccounts.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsScope__Factory implements Factory<MetalAccountsScope> {
  @Override
  public MetalAccountsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick scopes provide themselves for Scope.class. Because getTargetScope returns the
    // caller's scope unchanged, the constructor receives the scope that requested the
    // MetalAccountsScope.
    toothpick.Scope parentScope0 = targetScope.getInstance(toothpick.Scope.class);
    return new MetalAccountsScope(parentScope0
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
return scope;  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
