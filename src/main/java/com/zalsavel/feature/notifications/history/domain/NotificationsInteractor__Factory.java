/*
 * Gives Toothpick a recipe for NotificationsInteractor. It looks up a NotificationsRepository and
 * a ThreadScheduler in the requesting scope and passes them, in that order, to a new instance on
 * every call, since no singleton or scope flag is set.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.NotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class NotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.NotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.NotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go through the scope returned by getTargetScope, which is the argument itself.
    // Their order matches the constructor's parameter order.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.NotificationsInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param2 );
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

  /**
   * The provider-related flags are false as well, so no provider obtained for this type caches or
   * releases its instance.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
