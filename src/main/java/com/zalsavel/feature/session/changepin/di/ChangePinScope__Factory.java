/*
 * Constructs ChangePinScope for Toothpick and passes it a Scope object resolved from the
 * requesting scope. The factory reports no scope, singleton or releasable flag.
 */
package com.zalsavel.feature.session.changepin.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinScope__Factory implements Factory<ChangePinScope> {
  @Override
  public ChangePinScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope handed over is whatever the target scope binds for the Scope type, looked up in
    // the same scope the request came from.
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return new ChangePinScope(param1);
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
