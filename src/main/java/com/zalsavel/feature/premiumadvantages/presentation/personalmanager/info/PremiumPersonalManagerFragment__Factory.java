/*
 * Creates PremiumPersonalManagerFragment for Toothpick by passing the PremiumPersonalManagerScope
 * instance, resolved from the given scope, to the fragment's constructor. getTargetScope returns
 * the requesting scope and every annotation flag is false, so no instance is cached and each
 * request builds a new fragment.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info;

import com.zalsavel.feature.premiumadvantages.di.PremiumPersonalManagerScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumPersonalManagerFragment__Factory implements Factory<com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerFragment> {
  @Override
  public com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    return new com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.PremiumPersonalManagerFragment(targetScope.getInstance(PremiumPersonalManagerScope.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, resolution stays in the scope that made the request, so the
    // PremiumPersonalManagerScope binding is looked up there.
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
