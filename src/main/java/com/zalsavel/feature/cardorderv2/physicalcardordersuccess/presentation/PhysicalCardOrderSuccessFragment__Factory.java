/*
 * Builds a PhysicalCardOrderSuccessFragment for Toothpick from the PhysicalCardOrderSuccessScope
 * resolvable in the calling scope. All annotation flags return false, so the fragment gets no
 * scope or singleton handling from this factory.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation;

import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.di.PhysicalCardOrderSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PhysicalCardOrderSuccessFragment__Factory implements Factory<PhysicalCardOrderSuccessFragment> {
  @Override
  public PhysicalCardOrderSuccessFragment createInstance(Scope scope) {
    // PhysicalCardOrderSuccessScope__Factory can build this value from a Scope found in the same
    // calling scope.
    PhysicalCardOrderSuccessScope param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.cardorderv2.physicalcardordersuccess.di.PhysicalCardOrderSuccessScope.class);
    return new PhysicalCardOrderSuccessFragment(param1);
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
