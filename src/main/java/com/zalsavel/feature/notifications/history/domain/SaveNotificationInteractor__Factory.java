/*
 * Creates a SaveNotificationInteractor from a NotificationsRepository and a LogEventsRepository
 * resolved in the requesting scope. They are passed to the constructor in that order. With every
 * flag false, Toothpick keeps no instance, so each injection gets a new interactor.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.SaveNotificationInteractor}.
 */
@SuppressWarnings("all")
public final class SaveNotificationInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.SaveNotificationInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.SaveNotificationInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The notifications repository is looked up first and the log-events repository second,
    // matching the constructor's parameters. The casts on the return line depend on that pairing.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.domain.logger.LogEventsRepository.class);
    return new com.zalsavel.feature.notifications.history.domain.SaveNotificationInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.zalsavel.feature.domain.logger.LogEventsRepository) param2 );
  }

  /**
   * Lookups happen in the same scope that was passed in.
   */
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
