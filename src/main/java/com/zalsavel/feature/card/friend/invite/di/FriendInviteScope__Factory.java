/*
 * Creates FriendInviteScope for Toothpick, handing its constructor a Scope resolved from the
 * injecting scope.
 */
package com.zalsavel.feature.card.friend.invite.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteScope__Factory implements Factory<FriendInviteScope> {
  @Override
  public FriendInviteScope createInstance(Scope scope) {
    // Because the target scope is the passed one, the Scope obtained is the scope performing this
    // injection.
    Scope friendInviteFeatureScope = getTargetScope(scope).getInstance(Scope.class);
    return new FriendInviteScope(friendInviteFeatureScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With every flag false, Toothpick does not cache the result and builds a new one per request.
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
