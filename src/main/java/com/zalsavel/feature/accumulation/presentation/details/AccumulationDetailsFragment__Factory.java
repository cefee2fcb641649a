/*
 * Builds AccumulationDetailsFragment for Toothpick by fetching an AccumulationDetailsScope object
 * from the requesting scope and passing it to the fragment constructor. Every flag method returns
 * false, so Toothpick treats the fragment as unscoped and not a singleton.
 */
package com.zalsavel.feature.accumulation.presentation.details;

import com.zalsavel.feature.accumulation.di.AccumulationDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationDetailsFragment__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragment createInstance(
      Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup below runs against the scope
    // Toothpick handed in. That scope or one of its parents must provide AccumulationDetailsScope.
    Scope targetScope = getTargetScope(scope);
    AccumulationDetailsScope component = (AccumulationDetailsScope) targetScope.getInstance(AccumulationDetailsScope.class);
    return new com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragment(component);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
