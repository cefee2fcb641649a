/*
 * Builds a SendFormScope whose constructor receives a Scope resolved from the calling Toothpick
 * scope. Every annotation query answers false.
 */
package com.zalsavel.feature.offers.send.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SendFormScope__Factory implements Factory<SendFormScope> {
  @Override
  public SendFormScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by the Scope type, so the parent passed in is the Scope instance bound to that type
    // in this scope.
    Scope parentScope = (Scope)targetScope.getInstance(Scope.class);
    return new SendFormScope(parentScope);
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
