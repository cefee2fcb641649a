/*
 * Creates a LoadMoreNotificationsInteractor from a NotificationsRepository, a SessionStorage and a
 * ThreadScheduler resolved in the requesting scope. These are the same three dependencies, in the
 * same order, that FetchNotificationsInteractor takes. All flags are false, so the interactor is
 * neither cached nor tied to a named scope, and each request builds a new one.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class LoadMoreNotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup order is the constructor order. The return line casts the first object to the
    // repository, the second to the session storage and the third to the scheduler.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    Object param3 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.zalsavel.feature.data.storage.session.SessionStorage) param2, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param3 );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Without a scope flag, Toothpick may create the interactor in any scope that can satisfy the
   * three lookups.
   */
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
