/*
 * Builds FriendInviteFeatureImpl for Toothpick by resolving its one FriendInviteFeatureScope
 * dependency and passing it to the constructor.
 */
package com.zalsavel.feature.card.friend.invite;

import com.zalsavel.feature.card.friend.invite.di.FriendInviteFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteFeatureImpl__Factory implements Factory<FriendInviteFeatureImpl> {
  @Override
  public FriendInviteFeatureImpl createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so FriendInviteFeatureScope is resolved
    // in the same scope that asked for the feature.
    FriendInviteFeatureScope parentScope = getTargetScope(scope).getInstance(FriendInviteFeatureScope.class);
    return new FriendInviteFeatureImpl(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every annotation flag is false, so Toothpick caches nothing and each request through this
    // factory yields a new instance.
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
