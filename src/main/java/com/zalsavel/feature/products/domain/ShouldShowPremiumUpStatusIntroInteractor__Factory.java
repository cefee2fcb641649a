/*
 * Provides Toothpick with ShouldShowPremiumUpStatusIntroInteractor instances built from a
 * RegistrationFeature and a ThreadScheduler. Both come from the scope that asks for the
 * interactor, since getTargetScope hands it back unchanged, and all flags are false, so nothing is
 * pinned to a scope or retained.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowPremiumUpStatusIntroInteractor__Factory implements Factory<ShouldShowPremiumUpStatusIntroInteractor> {
  @Override
  public ShouldShowPremiumUpStatusIntroInteractor createInstance(Scope scope) {
    // Resolving through one local keeps both lookups in the same scope; each binding must be
    // reachable from it.
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature paramRegistrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ShouldShowPremiumUpStatusIntroInteractor(paramRegistrationFeature, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument means this type carries no scope annotation of its own.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
