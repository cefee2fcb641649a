/*
 * Builds a NotificationDeliveryTypeFeatureImpl from the feature's NotificationDeliveryTypeScope
 * and a ThreadScheduler, both looked up in the requesting scope before the constructor runs.
 */
package com.zalsavel.feature.notification.deliverytype;

import com.zalsavel.feature.notification.deliverytype.di.NotificationDeliveryTypeScope;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationDeliveryTypeFeatureImpl__Factory implements Factory<NotificationDeliveryTypeFeatureImpl> {
  @Override
  public NotificationDeliveryTypeFeatureImpl createInstance(Scope scope) {
    // The scope is resolved once and reused, so both dependencies come from the scope the request
    // arrived in.
    Scope targetScope = getTargetScope(scope);
    // When this type is built by NotificationDeliveryTypeScope__Factory, the feature scope wraps
    // the Scope instance bound in that same requesting scope.
    NotificationDeliveryTypeScope featureScope = targetScope.getInstance(NotificationDeliveryTypeScope.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new NotificationDeliveryTypeFeatureImpl(featureScope, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
