/*
 * Creates a NotifiedNotificationsInMemoryStorage that wraps the AppMemory resolved from the
 * requesting scope. All flags return false, so Toothpick builds a new wrapper on each request, and
 * any state it shares with other instances lives in that AppMemory.
 */
package com.zalsavel.feature.push.data.storage;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifiedNotificationsInMemoryStorage__Factory implements Factory<NotifiedNotificationsInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public NotifiedNotificationsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved on the scope returned by getTargetScope, which is the caller's own scope.
    AppMemory appMemory = (AppMemory) targetScope.getInstance(AppMemory.class);
    return new NotifiedNotificationsInMemoryStorage(appMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Without a scope annotation, the requesting scope serves as the target.
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so two injections give two storage objects.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
