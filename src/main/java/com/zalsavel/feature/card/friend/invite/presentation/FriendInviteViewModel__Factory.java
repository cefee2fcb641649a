/*
 * Builds a FriendInviteViewModel for the Toothpick injector. It resolves nine collaborators from
 * the requesting scope, then calls the constructor once with them. Those collaborators are the
 * four card interactors, the fragment arguments, a thread scheduler, a resource reader, an
 * analytics handler and the local navigator. The flag methods tell the injector how to treat the
 * new view model.
 */
package com.zalsavel.feature.card.friend.invite.presentation;

import com.zalsavel.feature.card.friend.invite.analytics.FriendInviteAnalyticsHandler;
import com.zalsavel.feature.card.friend.invite.domain.GetFriendInviteInfoInteractor;
import com.zalsavel.feature.card.friend.invite.domain.GetFriendInviteUrlInteractor;
import com.zalsavel.feature.card.friend.invite.domain.IsCardViewedInteractor;
import com.zalsavel.feature.card.friend.invite.domain.SetCardViewedInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteViewModel__Factory implements Factory<FriendInviteViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FriendInviteViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument as is, so every collaborator comes from the same scope
    // that asked for the view model.
    Scope targetScope = getTargetScope(scope);
    GetFriendInviteInfoInteractor param1 = targetScope.getInstance(GetFriendInviteInfoInteractor.class);
    // The fragment arguments are fetched like any other dependency, so the view model receives
    // whatever FriendInviteFragmentArgs instance the scope provides.
    FriendInviteFragmentArgs param2 = targetScope.getInstance(FriendInviteFragmentArgs.class);
    ThreadScheduler param3 = targetScope.getInstance(ThreadScheduler.class);
    ResourceReader param4 = targetScope.getInstance(ResourceReader.class);
    GetFriendInviteUrlInteractor param5 = targetScope.getInstance(GetFriendInviteUrlInteractor.class);
    FriendInviteAnalyticsHandler param6 = targetScope.getInstance(FriendInviteAnalyticsHandler.class);
    IsCardViewedInteractor param7 = targetScope.getInstance(IsCardViewedInteractor.class);
    SetCardViewedInteractor param8 = targetScope.getInstance(SetCardViewedInteractor.class);
    // The navigator is requested by its interface type, so the concrete implementation is the one
    // the scope binds to FriendInviteLocalNavigator.
    FriendInviteLocalNavigator param9 = targetScope.getInstance(FriendInviteLocalNavigator.class);
    // The positions must match the constructor's parameter list. param1 through param9 follow the
    // order of the lookups above, so adding a dependency means adding a lookup and an argument at
    // the same position.
    return new FriendInviteViewModel(param1
        , param2
        , param3
        , param4
        , param5
        , param6
        , param7
        , param8
        , param9
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag returns false, so the view model is not marked singleton, scoped or releasable by
   * this factory.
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
