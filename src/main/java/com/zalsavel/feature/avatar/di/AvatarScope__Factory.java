/*
 * Creates an AvatarScope for Toothpick, passing it the Scope obtained from the requesting scope,
 * and builds a new one on every request.
 */
package com.zalsavel.feature.avatar.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AvatarScope__Factory implements Factory<AvatarScope> {
  @Override
  @SuppressWarnings("unchecked")
  public AvatarScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asking the scope for toothpick.Scope itself resolves the Scope bound there, which
    // AvatarScope receives as its parent.
    Scope parentScope = (Scope)targetScope.getInstance(toothpick.Scope.class);
    return new AvatarScope(parentScope);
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
