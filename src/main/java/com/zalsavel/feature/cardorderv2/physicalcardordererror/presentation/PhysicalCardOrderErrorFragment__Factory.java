/*
 * Builds a PhysicalCardOrderErrorFragment for Toothpick from the PhysicalCardOrderErrorScope found
 * in the calling scope. All flag methods return false, so the fragment is not tied to a scope and
 * is not treated as singleton or releasable.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordererror.presentation;

import com.zalsavel.feature.cardorderv2.physicalcardordererror.di.PhysicalCardOrderErrorScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PhysicalCardOrderErrorFragment__Factory implements Factory<PhysicalCardOrderErrorFragment> {
  @Override
  public PhysicalCardOrderErrorFragment createInstance(Scope scope) {
    // PhysicalCardOrderErrorScope__Factory can supply this value, which in turn needs a Scope
    // resolvable from the same place.
    PhysicalCardOrderErrorScope param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.cardorderv2.physicalcardordererror.di.PhysicalCardOrderErrorScope.class);
    return new PhysicalCardOrderErrorFragment(param1);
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
