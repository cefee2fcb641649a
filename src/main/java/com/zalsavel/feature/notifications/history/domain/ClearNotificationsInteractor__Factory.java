/*
 * Supplies ClearNotificationsInteractor instances to Toothpick. Each call looks up a
 * NotificationsRepository and a ThreadScheduler in the requesting scope and passes them, in that
 * order, to a new interactor.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.ClearNotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class ClearNotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.ClearNotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.ClearNotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is fetched before the scheduler to match the constructor's parameter order.
    // Both are obtained through the scope that getTargetScope returns, which is simply the
    // caller's scope.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.ClearNotificationsInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2 );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false. Toothpick therefore caches no instance and applies no releasable
   * handling, and a new interactor is built on every injection.
   */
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
