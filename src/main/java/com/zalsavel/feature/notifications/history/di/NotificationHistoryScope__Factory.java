/*
 * Builds a NotificationHistoryScope by resolving a Scope binding from the scope the request
 * arrives in and handing that object to the constructor. Every flag method below returns false, so
 * Toothpick treats the type as unscoped and not a singleton, and each request builds a new
 * instance.
 */
package com.zalsavel.feature.notifications.history.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.di.NotificationHistoryScope}.
 */
@SuppressWarnings("all")
public final class NotificationHistoryScope__Factory implements Factory<com.zalsavel.feature.notifications.history.di.NotificationHistoryScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.di.NotificationHistoryScope createInstance(
      Scope scope) {
    // getTargetScope returns its argument, so the Scope lookup runs in the caller's own scope. The
    // cast on the return line throws ClassCastException if that binding holds anything other than
    // a Scope.
    Scope targetScope = getTargetScope(scope);
    Object parentScope = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.notifications.history.di.NotificationHistoryScope((Scope) parentScope );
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
  public boolean hasSingletonAnnotation() {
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
}
