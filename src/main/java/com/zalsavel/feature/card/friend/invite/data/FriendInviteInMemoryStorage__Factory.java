/*
 * Creates FriendInviteInMemoryStorage for Toothpick by giving it the SessionMemory resolved from
 * the requesting scope.
 */
package com.zalsavel.feature.card.friend.invite.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteInMemoryStorage__Factory implements Factory<FriendInviteInMemoryStorage> {
  @Override
  public FriendInviteInMemoryStorage createInstance(Scope scope) {
    // The lookup runs in the passed scope itself, because getTargetScope returns it as is.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new FriendInviteInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // No singleton, releasable or scope flag is set, so Toothpick keeps no cached copy and every
    // request creates a new storage object.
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
