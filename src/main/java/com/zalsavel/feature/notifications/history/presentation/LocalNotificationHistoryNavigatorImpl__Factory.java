/*
 * Creates a LocalNotificationHistoryNavigatorImpl for Toothpick by resolving a RootNavigator from
 * the requesting scope and wrapping it. The scope is used as given, and every annotation flag is
 * false, so no caching or scope binding is declared.
 */
package com.zalsavel.feature.notifications.history.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalNotificationHistoryNavigatorImpl__Factory implements Factory<LocalNotificationHistoryNavigatorImpl> {
  public LocalNotificationHistoryNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.root.RootNavigator rootNavigator = targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    // If no RootNavigator can be supplied, the failure comes from getInstance above, before
    // construction.
    return new LocalNotificationHistoryNavigatorImpl(rootNavigator);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
