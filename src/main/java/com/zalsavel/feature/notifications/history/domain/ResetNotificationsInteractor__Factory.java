/*
 * Builds a ResetNotificationsInteractor from a NotificationsRepository, a PushController and a
 * ThreadScheduler found in the requesting scope. The three objects are resolved one after another
 * and passed positionally to the constructor. The factory holds no state and every flag is false,
 * so each request creates a new interactor; sharing of the dependencies is decided by their own
 * bindings.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.ResetNotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class ResetNotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.ResetNotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.ResetNotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository, push controller and scheduler are fetched in constructor order. Reordering
    // these lines without reordering the casts on the return line would cause a
    // ClassCastException.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param2 = targetScope.getInstance(com.elvevan.android.push_lite.PushController.class);
    Object param3 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.ResetNotificationsInteractor((com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param1, (com.elvevan.android.push_lite.PushController) param2, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param3 );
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
   * No singleton flag means no instance survives between requests.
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
