/*
 * Gives Toothpick a way to build GetAllNotificationsInteractor. It fetches a
 * NotificationsRepository and a ThreadScheduler from the requesting scope and passes them to the
 * constructor. The same two bindings feed several other interactors in this package, so whether
 * they share one repository object depends on how that binding is scoped, not on this factory.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class GetAllNotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and the scheduler second, mirroring the constructor's
    // parameter list.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2 );
  }

  /**
   * The identity return keeps resolution in the caller's scope.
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
