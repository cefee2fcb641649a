/*
 * Gives Toothpick a way to create ShouldShowClientInfoIntrosInteractor from three dependencies: a
 * RegistrationFeature, a ProfileIntrosFeature and a ThreadScheduler. All three are fetched from
 * the scope that getTargetScope returns, which is the caller's own scope. Every annotation flag is
 * false, so no target scope is fixed and no instance is retained between requests.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.api.intro.ProfileIntrosFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowClientInfoIntrosInteractor__Factory implements Factory<ShouldShowClientInfoIntrosInteractor> {
  @Override
  public ShouldShowClientInfoIntrosInteractor createInstance(Scope scope) {
    // Fetched once so the three lookups below share one scope; each type must be resolvable there
    // or creation stops at that lookup.
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature paramRegistrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    ProfileIntrosFeature paramProfileIntrosFeature = targetScope.getInstance(com.zalsavel.feature.api.intro.ProfileIntrosFeature.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ShouldShowClientInfoIntrosInteractor(paramRegistrationFeature, paramProfileIntrosFeature, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because no scope annotation is reported, the lookup scope is simply the one passed in.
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
