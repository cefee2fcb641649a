/*
 * Assembles a FetchNotificationsInteractor from three bindings in the requesting scope: a
 * NotificationsRepository, a SessionStorage and a ThreadScheduler. They are resolved one after
 * another and passed positionally to the constructor. Because every flag is false, each request
 * gets a new interactor, while the repository, storage and scheduler are shared only if their own
 * bindings make them so.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class FetchNotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups are in the constructor's argument order, and the casts on the return line
    // rely on that order. Adding a parameter to the interactor means adding a lookup here in the
    // matching position.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    Object param3 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.zalsavel.feature.data.storage.session.SessionStorage) param2, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param3 );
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

  /**
   * A false singleton flag means nothing is kept between calls.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
