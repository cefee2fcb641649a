/*
 * Builds an IsQrPaymentAvailableInteractor for Toothpick by taking a thread scheduler, a
 * restrictions repository and the feature toggles from the scope it is asked in, and passing them
 * to the constructor. Every flag method answers false, so the binding is neither scoped nor
 * singleton, and each request yields a new interactor.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.featuretoggle.Features;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsQrPaymentAvailableInteractor__Factory implements Factory<IsQrPaymentAvailableInteractor> {
  @Override
  public IsQrPaymentAvailableInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so all three dependencies are looked up in the caller's
    // scope and in any ancestor scopes it can see.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    RestrictionsRepository restrictionsRepository = targetScope.getInstance(RestrictionsRepository.class);
    Features features = targetScope.getInstance(Features.class);
    return new IsQrPaymentAvailableInteractor(threadScheduler, restrictionsRepository, features);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
