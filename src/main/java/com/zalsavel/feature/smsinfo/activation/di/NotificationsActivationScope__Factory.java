/*
 * Constructs NotificationsActivationScope for Toothpick from a Scope resolved in the requesting
 * scope, in the same way as the ChangePinScope factory. No annotation flags are set.
 */
package com.zalsavel.feature.smsinfo.activation.di;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsActivationScope__Factory implements Factory<NotificationsActivationScope> {
  @Override
  public NotificationsActivationScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the Scope type itself as the key, so the result is whatever Scope instance
    // the target scope has bound under it.
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return new NotificationsActivationScope(param1);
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
