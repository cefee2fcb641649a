/*
 * Lets Toothpick build NotificationSelectionFragment through its constructor, giving it a
 * NotificationSelectionScope obtained from the requesting scope.
 */
package com.zalsavel.feature.notifications.selection.presentation;

import com.zalsavel.feature.notifications.selection.di.NotificationSelectionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSelectionFragment__Factory implements Factory<NotificationSelectionFragment> {
  @Override
  public NotificationSelectionFragment createInstance(Scope scope) {
    // Unless the scope binds it otherwise, Toothpick builds NotificationSelectionScope with its
    // own factory, which in turn receives the scope resolved for Scope.class, so the fragment and
    // its scope object come from one lookup chain.
    NotificationSelectionScope notificationSelectionScope = getTargetScope(scope).getInstance(NotificationSelectionScope.class);
    return new NotificationSelectionFragment(notificationSelectionScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
