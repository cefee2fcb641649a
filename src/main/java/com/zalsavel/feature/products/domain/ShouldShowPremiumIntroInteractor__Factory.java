/*
 * Builds ShouldShowPremiumIntroInteractor for Toothpick by looking up a RegistrationFeature and a
 * ThreadScheduler in the requesting scope. All annotation flags report false, so the interactor is
 * unscoped and is not cached as a singleton or made releasable.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowPremiumIntroInteractor__Factory implements Factory<ShouldShowPremiumIntroInteractor> {
  @Override
  public ShouldShowPremiumIntroInteractor createInstance(Scope scope) {
    // getTargetScope returns the given scope, so this is just the caller's scope kept in a local
    // for the two lookups.
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature paramRegistrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ShouldShowPremiumIntroInteractor(paramRegistrationFeature, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Together with the flags below, tells Toothpick there is nothing to cache for this type.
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
