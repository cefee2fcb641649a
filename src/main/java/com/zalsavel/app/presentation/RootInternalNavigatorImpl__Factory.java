/*
 * Creates a RootInternalNavigatorImpl from the hosting FragmentActivity, a lazily resolved
 * NavController and three navigators for authorization, online calls and notification history, all
 * from the requesting scope. Like RootCoordinator__Factory, it defers the NavController lookup
 * while resolving everything else at once.
 */
package com.zalsavel.app.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.authorization.AuthorizationNavigator;
import com.zalsavel.app.call.OnlineCallNavigator;
import com.zalsavel.app.notifications.NotificationsHistoryNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class RootInternalNavigatorImpl__Factory implements Factory<RootInternalNavigatorImpl> {
  @Override
  public RootInternalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // FragmentActivity must be bound in the scope, which ties this navigator to a scope that holds
    // an activity.
    FragmentActivity fragmentActivity = (FragmentActivity) targetScope.getInstance(FragmentActivity.class);
    // The Lazy resolves NavController on its first get() and returns that same instance
    // afterwards, so construction does not need a NavController yet.
    Lazy<NavController> navControllerLazy = (Lazy) targetScope.getLazy(NavController.class);
    AuthorizationNavigator authorizationNavigator = (AuthorizationNavigator) targetScope.getInstance(AuthorizationNavigator.class);
    OnlineCallNavigator onlineCallNavigator = (OnlineCallNavigator) targetScope.getInstance(OnlineCallNavigator.class);
    NotificationsHistoryNavigator notificationsHistoryNavigator = (NotificationsHistoryNavigator) targetScope.getInstance(NotificationsHistoryNavigator.class);
    return new RootInternalNavigatorImpl(fragmentActivity, navControllerLazy, authorizationNavigator, onlineCallNavigator, notificationsHistoryNavigator
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
