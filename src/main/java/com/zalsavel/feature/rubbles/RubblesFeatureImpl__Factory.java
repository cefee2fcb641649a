/*
 * Creates RubblesFeatureImpl instances for Toothpick and passes each one the RubblesFeatureScope
 * resolved from the requesting scope. Every annotation flag returns false, so Toothpick treats the
 * class as unscoped and not a singleton.
 */
package com.zalsavel.feature.rubbles;

import com.zalsavel.feature.rubbles.di.RubblesFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesFeatureImpl__Factory implements Factory<RubblesFeatureImpl> {
  @Override
  public RubblesFeatureImpl createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup below runs against the scope
    // that asked for the instance.
    Scope targetScope = getTargetScope(scope);
    return new RubblesFeatureImpl(
        (RubblesFeatureScope) targetScope.getInstance(RubblesFeatureScope.class)
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
