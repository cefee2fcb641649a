/*
 * Creates a WorldwideTransferFragment by taking its WorldwideTransferScope from the requesting
 * scope and passing it to the constructor. Every annotation flag is false, so the injector treats
 * the fragment as unscoped and not releasable.
 */
package com.zalsavel.feature.worldwidetransfer.presentation;

import com.zalsavel.feature.worldwidetransfer.di.WorldwideTransferScope;

import toothpick.Factory;
import toothpick.Scope;

public final class WorldwideTransferFragment__Factory implements Factory<WorldwideTransferFragment> {
  @Override
  public WorldwideTransferFragment createInstance(Scope scope) {
    WorldwideTransferScope worldwideTransferScope = (WorldwideTransferScope) getTargetScope(scope).getInstance(WorldwideTransferScope.class);
    return new WorldwideTransferFragment(worldwideTransferScope);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
