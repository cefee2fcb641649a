/*
 * Toothpick factory that builds a CardInsuranceDetailFragment from the CardInsuranceDetailScope
 * found in the requesting scope. All annotation flags are false, so every request creates a new
 * fragment.
 */
package com.zalsavel.feature.insurance.details.presentation;

import com.zalsavel.feature.insurance.details.di.CardInsuranceDetailScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardInsuranceDetailFragment__Factory implements Factory<CardInsuranceDetailFragment> {
  @Override
  public CardInsuranceDetailFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
// The dependency is resolved eagerly, so it must be obtainable from the requesting scope when the
// fragment is built.
CardInsuranceDetailScope param1 = targetScope.getInstance(CardInsuranceDetailScope.class);
    return new CardInsuranceDetailFragment(param1);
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
