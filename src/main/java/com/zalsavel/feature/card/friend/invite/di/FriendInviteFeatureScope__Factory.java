/*
 * Constructs FriendInviteFeatureScope for Toothpick by passing a Scope, taken from the injecting
 * scope, to its constructor.
 */
package com.zalsavel.feature.card.friend.invite.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteFeatureScope__Factory implements Factory<FriendInviteFeatureScope> {
  @Override
  public FriendInviteFeatureScope createInstance(Scope scope) {
    // Scope.class is requested like any other dependency; Toothpick binds it in each scope to that
    // scope itself.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new FriendInviteFeatureScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All flags are false, so each request creates a new object rather than reusing a cached one.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
