/*
 * Creates FriendInviteDataRepository for Toothpick from two dependencies, the FriendInviteApi and
 * the FriendInviteStorage, both taken from one target scope.
 */
package com.zalsavel.feature.card.friend.invite.data;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteDataRepository__Factory implements Factory<FriendInviteDataRepository> {
  @Override
  public FriendInviteDataRepository createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups; it is simply the scope passed
    // in.
    Scope targetScope = getTargetScope(scope);
    FriendInviteApi friendInviteApi = targetScope.getInstance(FriendInviteApi.class);
    FriendInviteStorage storage = targetScope.getInstance(FriendInviteStorage.class);
    return new FriendInviteDataRepository(friendInviteApi, storage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All flags are false, so the repository is not kept by Toothpick and each injection builds a
    // new one.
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
