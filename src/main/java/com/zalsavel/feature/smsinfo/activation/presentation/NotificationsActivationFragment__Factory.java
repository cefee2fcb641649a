/*
 * Creates NotificationsActivationFragment through Toothpick by passing it the
 * NotificationsActivationScope found in the given scope. No flags are set, so each call returns a
 * new fragment instance.
 */
package com.zalsavel.feature.smsinfo.activation.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsActivationFragment__Factory implements Factory<NotificationsActivationFragment> {

  @Override
  @SuppressWarnings("unchecked")
  public NotificationsActivationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its DI scope object as a constructor argument instead of looking it up
    // after it is created.
    com.zalsavel.feature.smsinfo.activation.di.NotificationsActivationScope notificationsActivationScope = (com.zalsavel.feature.smsinfo.activation.di.NotificationsActivationScope)targetScope.getInstance(com.zalsavel.feature.smsinfo.activation.di.NotificationsActivationScope.class);
    return new NotificationsActivationFragment(notificationsActivationScope);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
