/*
 * Builds a NotificationSelectionScope for Toothpick by handing it the Scope resolved from the
 * requesting scope; with every flag false, nothing is cached.
 */
package com.zalsavel.feature.notifications.selection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSelectionScope__Factory implements Factory<NotificationSelectionScope> {
  @Override
  public NotificationSelectionScope createInstance(Scope scope) {
    // Toothpick binds Scope.class in each scope to that scope itself, so unless it is rebound, the
    // requesting scope is what gets passed on.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new NotificationSelectionScope(parentScope);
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
