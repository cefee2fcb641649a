/*
 * Creates a CancelChatNotificationsInteractor for Toothpick, wiring in the NotificationController
 * resolved from the requesting scope. All annotation flags report false, so this factory asks
 * Toothpick for no singleton, scope binding or release handling.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.push.NotificationController;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelChatNotificationsInteractor__Factory implements Factory<CancelChatNotificationsInteractor> {
  @Override
  public CancelChatNotificationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The controller is whatever the scope binds to NotificationController; nothing here checks or
    // wraps it.
    NotificationController notificationController = targetScope.getInstance(NotificationController.class);
    return new CancelChatNotificationsInteractor(notificationController);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
