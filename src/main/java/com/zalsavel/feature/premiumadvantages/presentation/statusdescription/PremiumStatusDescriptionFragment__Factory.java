/*
 * Creates a PremiumStatusDescriptionFragment for the Toothpick injector by handing its constructor
 * the PremiumStatusInfoScope object fetched from the current scope. All the annotation flags
 * report false.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumStatusDescriptionFragment__Factory implements Factory<PremiumStatusDescriptionFragment> {
  @Override
  public PremiumStatusDescriptionFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // getInstance resolves the scope object right away, when the fragment is built, rather than
    // deferring the lookup.
    return new PremiumStatusDescriptionFragment((com.zalsavel.feature.premiumadvantages.di.PremiumStatusInfoScope) scope.getInstance(com.zalsavel.feature.premiumadvantages.di.PremiumStatusInfoScope.class));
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
