/*
 * Builds an IsQrScanAvailableInteractor for Toothpick from two dependencies, a
 * RestrictionsRepository and a ThreadScheduler, both looked up in the requesting scope. The
 * annotation flags are all false, so Toothpick treats the result as unscoped and does not cache it
 * as a singleton.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsQrScanAvailableInteractor__Factory implements Factory<IsQrScanAvailableInteractor> {
  @Override
  public IsQrScanAvailableInteractor createInstance(Scope scope) {
    // The target scope is computed once and reused for both lookups; because getTargetScope
    // returns its argument, both dependencies come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    RestrictionsRepository paramRestrictionsRepository = targetScope.getInstance(com.zalsavel.legacy.domain.repository.RestrictionsRepository.class);
    ThreadScheduler paramThreadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new IsQrScanAvailableInteractor(paramRestrictionsRepository, paramThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope rather than a parent means resolution follows whatever scope
    // requests the interactor.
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
