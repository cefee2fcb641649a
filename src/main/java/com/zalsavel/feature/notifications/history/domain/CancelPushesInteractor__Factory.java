/*
 * Creates a CancelPushesInteractor for Toothpick. It pulls a NotificationController and a
 * NotifiedNotificationsRepository from the requesting scope and passes them to the constructor in
 * that order. No flag marks the type as singleton or scoped, so each call to createInstance
 * returns a new interactor, although the two dependencies may still be shared objects, depending
 * on their own bindings.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor}.
 */
@SuppressWarnings("all")
public final class CancelPushesInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order. Pairing a variable with the wrong cast
    // on the return line would throw ClassCastException when the object is built.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.push.NotificationController.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository.class);
    return new com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor((com.zalsavel.feature.push.NotificationController) param1, (com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository) param2 );
  }

  /**
   * Returning the given scope means the dependencies resolve wherever the injection was requested,
   * not in a fixed ancestor scope.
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
