/*
 * Builds a WorldwideTransferScope around the Toothpick Scope that requests it.
 */
package com.zalsavel.feature.worldwidetransfer.di;

import toothpick.Factory;
import toothpick.Scope;

public final class WorldwideTransferScope__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.di.WorldwideTransferScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.di.WorldwideTransferScope createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope itself, so parameter1 is the scope
    // given to createInstance; since getTargetScope returns its argument, the new object wraps the
    // very scope it was created in.
    Scope parameter1 = (Scope) targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.worldwidetransfer.di.WorldwideTransferScope(parameter1);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
