/*
 * Builds AvatarNavigatorImpl around a Toothpick Lazy wrapper for the NavController rather than the
 * controller itself, and creates a fresh navigator on every request.
 */
package com.zalsavel.feature.avatar;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class AvatarNavigatorImpl__Factory implements Factory<AvatarNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AvatarNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until the navigator first calls get on the
    // wrapper, so the navigator can be created before a controller is available.
    Lazy navController = targetScope.getLazy(androidx.navigation.NavController.class);
    return new AvatarNavigatorImpl(navController);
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
}
