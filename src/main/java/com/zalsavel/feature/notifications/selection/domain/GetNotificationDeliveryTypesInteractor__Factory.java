/*
 * Creates GetNotificationDeliveryTypesInteractor for Toothpick; the interactor takes no
 * dependencies, so createInstance ignores the scope it receives.
 */
package com.zalsavel.feature.notifications.selection.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNotificationDeliveryTypesInteractor__Factory implements Factory<GetNotificationDeliveryTypesInteractor> {
  @Override
  public GetNotificationDeliveryTypesInteractor createInstance(Scope scope) {
    // Because hasSingletonAnnotation returns false, each injection gets its own instance from this
    // constructor call.
    return new GetNotificationDeliveryTypesInteractor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
