/*
 * Supplies Toothpick with FriendInviteAnalyticsHandlerImpl objects, each built around the
 * Analytics binding found in the scope doing the injection.
 */
package com.zalsavel.feature.card.friend.invite.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class FriendInviteAnalyticsHandlerImpl__Factory implements Factory<FriendInviteAnalyticsHandlerImpl> {
  @Override
  public FriendInviteAnalyticsHandlerImpl createInstance(Scope scope) {
    // The target scope is the passed scope itself, so Analytics must be reachable from there or
    // from its parents.
    Analytics analytics = getTargetScope(scope).getInstance(Analytics.class);
    return new FriendInviteAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With no singleton, releasable or scope flag set, the handler is not cached and every
    // injection creates a fresh one.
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
