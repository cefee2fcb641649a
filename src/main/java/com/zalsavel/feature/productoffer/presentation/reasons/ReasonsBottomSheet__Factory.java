/*
 * Creates a ReasonsBottomSheet for Toothpick by resolving one ReasonsBottomSheetScope from the
 * given scope and passing it to the constructor. Each call yields a new instance, and every
 * annotation flag returns false, so no scoping or release behaviour is declared.
 */
package com.zalsavel.feature.productoffer.presentation.reasons;

import com.zalsavel.feature.productoffer.di.ReasonsBottomSheetScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ReasonsBottomSheet__Factory implements Factory<ReasonsBottomSheet> {
  @Override

  @SuppressWarnings("unchecked")
  public ReasonsBottomSheet createInstance(Scope scope) {
    // The target scope is the given scope itself, so the ReasonsBottomSheetScope binding must be
    // reachable from it.
    Scope targetScope = getTargetScope(scope);
    ReasonsBottomSheetScope arg0 = (ReasonsBottomSheetScope) targetScope.getInstance(ReasonsBottomSheetScope.class);
    return new ReasonsBottomSheet(arg0);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
