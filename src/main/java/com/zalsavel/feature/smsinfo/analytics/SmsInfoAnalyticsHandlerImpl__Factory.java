/*
 * Builds a SmsInfoAnalyticsHandlerImpl for the Toothpick injector. createInstance resolves the
 * Analytics dependency from the scope returned by getTargetScope and passes it to the constructor.
 * The flag methods report that the class carries no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.smsinfo.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class SmsInfoAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandlerImpl> {

  @Override
  public com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandlerImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs in the scope that asked for this
    // instance.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.analytics.api.Analytics analytics = (com.zalsavel.analytics.api.Analytics) targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandlerImpl(analytics);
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
}
