/*
 * Builds a VirtualCardOrderSuccessFragment by resolving a VirtualCardOrderSuccessScope from the
 * requesting scope and passing it to the constructor. The false flags mark the fragment as neither
 * singleton, releasable nor scoped.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation;

import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.di.VirtualCardOrderSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualCardOrderSuccessFragment__Factory implements Factory<VirtualCardOrderSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public VirtualCardOrderSuccessFragment createInstance(Scope scope) {
    // Unless another binding supplies it, the VirtualCardOrderSuccessScope can come from
    // VirtualCardOrderSuccessScope__Factory, which itself pulls a Scope from the same scope.
    VirtualCardOrderSuccessScope parentScope = getTargetScope(scope).getInstance(VirtualCardOrderSuccessScope.class);
    return new VirtualCardOrderSuccessFragment(parentScope);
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
