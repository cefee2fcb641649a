/*
 * Lets Toothpick create a TransferByPhoneScope, handing its constructor a Scope taken from the
 * requesting scope. A new object is built on each call.
 */
package com.zalsavel.feature.transferbyphone.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferByPhoneScope__Factory implements Factory<com.zalsavel.feature.transferbyphone.di.TransferByPhoneScope> {
  @Override
  public com.zalsavel.feature.transferbyphone.di.TransferByPhoneScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope to the scope itself, so this yields the scope the object is being
    // created in, which is passed on as parentScope.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.transferbyphone.di.TransferByPhoneScope(parentScope);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
