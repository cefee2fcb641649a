/*
 * Creates a NotifiedNotificationsDataRepository around a NotifiedNotificationsStorage resolved
 * from the requesting scope. The repository depends on the storage type rather than a concrete
 * class, so the scope's binding chooses the implementation behind it.
 */
package com.zalsavel.feature.push.data.repository;

import com.zalsavel.feature.push.data.storage.NotifiedNotificationsStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifiedNotificationsDataRepository__Factory implements Factory<NotifiedNotificationsDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public NotifiedNotificationsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // NotifiedNotificationsInMemoryStorage has its own factory, but only the binding for this type
    // determines which object is returned here.
    NotifiedNotificationsStorage notificationsStorage = (NotifiedNotificationsStorage) targetScope.getInstance(NotifiedNotificationsStorage.class);
    return new NotifiedNotificationsDataRepository(notificationsStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve in the scope that asked, since no target scope is fixed.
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
    // False means Toothpick keeps no single repository, and every lookup calls createInstance
    // again.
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
