/*
 * Constructs an ImplicitlyTurnOnNotificationsInteractor. It draws four collaborators from the
 * requesting scope: a DeviceInfoRepository, a NotificationsRepository, a PushController and a
 * ThreadScheduler. They are resolved in constructor order and cast before the call. It holds no
 * state of its own and sets no caching flag, so each request yields a new interactor.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor}.
 */
@SuppressWarnings("all")
public final class ImplicitlyTurnOnNotificationsInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups must stay aligned with the constructor's parameter list. The return line
    // casts them positionally, and a mismatch throws ClassCastException at injection time.
    Object param1 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.DeviceInfoRepository.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    Object param3 = targetScope.getInstance(com.elvevan.android.push_lite.PushController.class);
    Object param4 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor((com.zalsavel.legacy.domain.repository.DeviceInfoRepository) param1, (com.zalsavel.feature.notifications.common.domain.NotificationsRepository) param2, (com.elvevan.android.push_lite.PushController) param3, (com.zalsavel.legacy.domain.execution.ThreadScheduler) param4 );
  }

  /**
   * The scope passed in is also the scope used for every lookup above.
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

  /**
   * A false singleton flag means no instance is kept between requests.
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
