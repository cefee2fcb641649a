/*
 * Builds an AreNotificationsEnabledInteractor for the Toothpick injector. It takes a
 * NotificationManagerCompat from the scope it is handed and passes that to the constructor, so
 * createInstance builds a new interactor on every call.
 */
package com.zalsavel.feature.registration.createpin.domain;

import androidx.core.app.NotificationManagerCompat;

import toothpick.Factory;
import toothpick.Scope;

public final class AreNotificationsEnabledInteractor__Factory implements Factory<AreNotificationsEnabledInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AreNotificationsEnabledInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The cast matches the constructor's single parameter type, so the scope must be able to
    // supply a NotificationManagerCompat before this interactor can be built.
    NotificationManagerCompat param0 = (NotificationManagerCompat) targetScope.getInstance(androidx.core.app.NotificationManagerCompat.class);
    return new AreNotificationsEnabledInteractor(param0);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
        return false;
      }

  @Override
  public boolean hasScopeAnnotation() {
        return false;
      }

  /**
   * The target scope is simply the caller's scope, so lookups run wherever createInstance was
   * invoked.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }
}
