/*
 * Builds a FriendInviteFragment for the Toothpick injector, passing in the FriendInviteScope
 * instance that the requesting scope provides. Through that constructor argument, the fragment
 * receives its scope object from the injector itself.
 */
package com.zalsavel.feature.card.friend.invite.presentation;

import com.zalsavel.feature.card.friend.invite.di.FriendInviteScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteFragment__Factory implements Factory<FriendInviteFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public FriendInviteFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved in the requesting scope, because getTargetScope returns its argument unchanged.
    FriendInviteScope param1 = targetScope.getInstance(FriendInviteScope.class);
    return new FriendInviteFragment(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag returns false, so the injector gets no singleton, scope or release marking for the
   * fragment.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
