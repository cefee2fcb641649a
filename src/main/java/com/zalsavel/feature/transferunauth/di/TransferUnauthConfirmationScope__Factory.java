/*
 * Creates a TransferUnauthConfirmationScope for Toothpick and gives it a Scope as its parent. The
 * parent is looked up from the incoming scope, which getTargetScope returns unchanged, and every
 * annotation flag reports false.
 */
package com.zalsavel.feature.transferunauth.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferUnauthConfirmationScope__Factory implements Factory<TransferUnauthConfirmationScope> {
  @Override
  @SuppressWarnings("unchecked")
  public TransferUnauthConfirmationScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope to the scope itself, so this yields the scope doing the resolution.
    // That scope becomes the parent passed to the constructor.
    Scope parentScope = (toothpick.Scope) targetScope.getInstance(toothpick.Scope.class);
    return new TransferUnauthConfirmationScope(parentScope);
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
