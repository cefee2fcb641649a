/*
 * Creates IsQrPaymentAvailableInteractor for Toothpick, gathering a ThreadScheduler, a
 * RestrictionsRepository and the Features object from the requesting scope.
 */
package com.zalsavel.feature.serviceproviders.domain;

import com.zalsavel.featuretoggle.Features;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link IsQrPaymentAvailableInteractor}. */
public final class IsQrPaymentAvailableInteractor__Factory implements Factory<IsQrPaymentAvailableInteractor> {

  /**
   * All three come from the scope returned by getTargetScope, which is the caller's scope itself.
   * The order of lookups matches the constructor's parameters, so adding a dependency means adding
   * both a lookup and an argument here.
   */
  @Override
  public IsQrPaymentAvailableInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    RestrictionsRepository restrictionsRepository = targetScope.getInstance(RestrictionsRepository.class);
    Features features = targetScope.getInstance(Features.class);
    return new IsQrPaymentAvailableInteractor(scheduler, restrictionsRepository, features);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False flags keep the interactor unscoped, so each request makes a new one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
