/*
 * Builds a GetFriendInviteInfoInteractor for the Toothpick injector by fetching its one
 * FriendInviteFeature dependency from the requesting scope and passing it to the constructor. The
 * other methods tell the injector how to treat the new instance.
 */
package com.zalsavel.feature.card.friend.invite.domain;

import com.zalsavel.feature.api.cardfriendinvite.FriendInviteFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFriendInviteInfoInteractor__Factory implements Factory<GetFriendInviteInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetFriendInviteInfoInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the dependency is looked up in the scope that
    // asked for the interactor.
    Scope targetScope = getTargetScope(scope);
    FriendInviteFeature param1 = targetScope.getInstance(FriendInviteFeature.class);
    return new GetFriendInviteInfoInteractor(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so nothing here asks the injector to keep the instance as a
   * singleton or to release it.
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
