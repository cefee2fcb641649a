/*
 * Creates VirtualCardActivationSuccessScope for Toothpick by asking the requesting scope for a
 * Scope instance and passing it to the constructor, in the same way as the PIN screen's scope
 * factory.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.di;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualCardActivationSuccessScope__Factory implements Factory<VirtualCardActivationSuccessScope> {
  @Override
  public VirtualCardActivationSuccessScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever the requesting scope resolves for the Scope type becomes the constructor argument;
    // the factory itself does not pick a parent.
    Scope appScope = targetScope.getInstance(Scope.class);
    return new VirtualCardActivationSuccessScope(appScope);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
