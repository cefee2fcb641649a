/*
 * Gives Toothpick a way to construct FriendInviteApiProvider, passing it the ApiFactory resolved
 * from the requesting scope.
 */
package com.zalsavel.feature.card.friend.invite.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteApiProvider__Factory implements Factory<FriendInviteApiProvider> {
  @Override
  public FriendInviteApiProvider createInstance(Scope scope) {
    // The target scope is the passed scope, so ApiFactory comes from that scope or its parents.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new FriendInviteApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every flag is false, so the provider is not cached and each request builds a new one.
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
