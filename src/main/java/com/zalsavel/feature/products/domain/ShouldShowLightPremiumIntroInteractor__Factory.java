/*
 * Creates ShouldShowLightPremiumIntroInteractor for Toothpick, resolving a RegistrationFeature and
 * a ThreadScheduler from the requesting scope and passing them to its constructor. No annotation
 * flag is set, so the object is unscoped and not kept as a singleton.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowLightPremiumIntroInteractor__Factory implements Factory<ShouldShowLightPremiumIntroInteractor> {
  @Override
  public ShouldShowLightPremiumIntroInteractor createInstance(Scope scope) {
    // One scope reference serves both lookups; it is the caller's scope because getTargetScope
    // returns its argument.
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature paramRegistrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ShouldShowLightPremiumIntroInteractor(paramRegistrationFeature, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Leaving the scope unchanged lets the same factory serve any scope that has the two bindings.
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
