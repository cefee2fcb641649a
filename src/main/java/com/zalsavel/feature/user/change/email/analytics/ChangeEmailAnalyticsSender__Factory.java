/*
 * Builds a ChangeEmailAnalyticsSender for the Toothpick injector by resolving a
 * ChangeEmailEventSender from the given scope and passing it to the constructor. Every annotation
 * flag is false, so the factory binds the instance to no scope and keeps no singleton.
 */
package com.zalsavel.feature.user.change.email.analytics;

import com.zalsavel.legacy.app.analytics.user.ChangeEmailEventSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailAnalyticsSender__Factory implements Factory<ChangeEmailAnalyticsSender> {
  @Override
  public ChangeEmailAnalyticsSender createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the dependency resolves from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    ChangeEmailEventSender changeEmailEventSender = targetScope.getInstance(ChangeEmailEventSender.class);
    return new ChangeEmailAnalyticsSender(changeEmailEventSender);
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
