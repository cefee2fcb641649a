/*
 * Supplies Toothpick with GetSystemNotificationsStatusInteractor instances wrapping an androidx
 * NotificationManagerCompat taken from the requesting scope.
 */
package com.zalsavel.feature.smsinfo.allcards.domain;

import androidx.core.app.NotificationManagerCompat;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSystemNotificationsStatusInteractor__Factory implements Factory<GetSystemNotificationsStatusInteractor> {
  @Override
  public GetSystemNotificationsStatusInteractor createInstance(Scope scope) {
    // NotificationManagerCompat comes from the scope rather than being created here, so this scope
    // or a parent must bind it; Toothpick throws otherwise.
    NotificationManagerCompat notificationManagerCompat = getTargetScope(scope).getInstance(NotificationManagerCompat.class);
    GetSystemNotificationsStatusInteractor getSystemNotificationsStatusInteractor = new GetSystemNotificationsStatusInteractor(notificationManagerCompat);
    return getSystemNotificationsStatusInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so the factory leaves caching and release of this interactor to
   * Toothpick's defaults.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
