/*
 * Creates a TransferUnauthScope for Toothpick, passing in a Scope resolved from the incoming
 * scope, which getTargetScope returns unchanged. All annotation flags are false.
 */
package com.zalsavel.feature.transferunauth.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferUnauthScope__Factory implements Factory<TransferUnauthScope> {
  @Override
  @SuppressWarnings("unchecked")
  public TransferUnauthScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Since Toothpick binds Scope to the scope itself, the parent here is the scope that asked for
    // this object.
    Scope parentScope = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    return new TransferUnauthScope(parentScope);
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
