/*
 * Builds a PhysicalCardOrderSuccessScope by resolving a toothpick.Scope from the calling scope and
 * passing it to the constructor. Every annotation flag returns false.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PhysicalCardOrderSuccessScope__Factory implements Factory<PhysicalCardOrderSuccessScope> {
  @Override
  public PhysicalCardOrderSuccessScope createInstance(Scope scope) {
    // The lookup happens in the caller's scope because getTargetScope returns its argument
    // unchanged.
    Scope param1 = getTargetScope(scope).getInstance(toothpick.Scope.class);
    return new PhysicalCardOrderSuccessScope(param1);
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
  public boolean hasSingletonAnnotation() {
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
}
