/*
 * Builds a PhysicalCardOrderErrorScope by asking the calling scope for its toothpick.Scope binding
 * and passing that Scope to the constructor. All annotation flags are false.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordererror.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PhysicalCardOrderErrorScope__Factory implements Factory<PhysicalCardOrderErrorScope> {
  @Override
  public PhysicalCardOrderErrorScope createInstance(Scope scope) {
    // The Scope being resolved comes from the same scope this factory is invoked with, since
    // getTargetScope returns its argument unchanged.
    Scope param1 = getTargetScope(scope).getInstance(toothpick.Scope.class);
    return new PhysicalCardOrderErrorScope(param1);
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
