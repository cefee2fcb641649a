/*
 * Creates VirtualCardActivationSuccessFragment for Toothpick by resolving a
 * VirtualCardActivationSuccessScope in the requesting scope and passing it as the fragment's
 * single constructor argument.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation;

import com.zalsavel.feature.cardactivation.virtualsuccess.di.VirtualCardActivationSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualCardActivationSuccessFragment__Factory implements Factory<VirtualCardActivationSuccessFragment> {
  @Override
  public VirtualCardActivationSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope object comes from the binding for its own type, and
    // VirtualCardActivationSuccessScope's factory in turn needs a Scope instance from that same
    // scope to build it.
    VirtualCardActivationSuccessScope virtualCardActivationSuccessScope = targetScope.getInstance(VirtualCardActivationSuccessScope.class);
    return new VirtualCardActivationSuccessFragment(virtualCardActivationSuccessScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False, so each request yields a new fragment.
   */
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
