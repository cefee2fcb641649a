/*
 * Builds a VirtualCardOrderSuccessScope by handing it the Scope instance that the requesting scope
 * resolves for the Scope type.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.di;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualCardOrderSuccessScope__Factory implements Factory<VirtualCardOrderSuccessScope> {
  @Override
  @SuppressWarnings("unchecked")
  public VirtualCardOrderSuccessScope createInstance(Scope scope) {
    // Requesting Scope.class asks the injector for a Scope object itself. The result becomes the
    // constructor argument, held here in the local named parentScope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new VirtualCardOrderSuccessScope(parentScope);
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
