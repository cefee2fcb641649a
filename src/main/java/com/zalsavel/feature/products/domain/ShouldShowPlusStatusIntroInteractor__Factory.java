/*
 * Lets Toothpick construct ShouldShowPlusStatusIntroInteractor from a RegistrationFeature and a
 * ThreadScheduler, both read from the scope that requests it. With every flag false, Toothpick
 * neither pins the interactor to a scope nor reuses one across requests.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowPlusStatusIntroInteractor__Factory implements Factory<ShouldShowPlusStatusIntroInteractor> {
  @Override
  public ShouldShowPlusStatusIntroInteractor createInstance(Scope scope) {
    // Both dependencies are looked up here before the constructor runs, so a missing binding fails
    // creation rather than leaving a half-built interactor.
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature paramRegistrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ShouldShowPlusStatusIntroInteractor(paramRegistrationFeature, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so lookups stay in the scope given.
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
