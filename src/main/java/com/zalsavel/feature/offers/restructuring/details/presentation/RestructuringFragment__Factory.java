/*
 * Builds a RestructuringFragment for the Toothpick injector by resolving the feature's
 * RestructuringScope from the given scope and passing it to the constructor. Every flag is false,
 * so no caching or scope binding applies to the fragment.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation;

import com.zalsavel.feature.offers.restructuring.details.di.RestructuringScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringFragment__Factory implements Factory<RestructuringFragment> {
  @Override
  public RestructuringFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The RestructuringScope is itself built by its own factory around the requesting scope, so
    // the fragment holds a wrapper of the scope it was created in.
    RestructuringScope restructuringScope = targetScope.getInstance(RestructuringScope.class);
    return new RestructuringFragment(restructuringScope);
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
