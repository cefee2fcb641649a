/*
 * Creates a NotificationDeliveryTypeApiProvider from the ApiFactory bound in the requesting scope.
 */
package com.zalsavel.feature.notification.deliverytype.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationDeliveryTypeApiProvider__Factory implements Factory<NotificationDeliveryTypeApiProvider> {
  @Override
  public NotificationDeliveryTypeApiProvider createInstance(Scope scope) {
    // ApiFactory is the only dependency and is fetched eagerly, so it must be resolvable at the
    // moment the provider is created.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new NotificationDeliveryTypeApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With every flag false this factory declares no singleton, so each createInstance call
    // returns a new provider wrapping the resolved ApiFactory.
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
