/*
 * Builds a GetCardLimitsInteractor for Toothpick by resolving its repository and thread scheduler
 * from the requesting scope. Every annotation query answers false, so each request yields a new,
 * unscoped instance.
 */
package com.zalsavel.feature.cardlimits.domain;

import com.zalsavel.feature.cardlimits.data.repository.CardLimitsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardLimitsInteractor__Factory implements Factory<GetCardLimitsInteractor> {
  @Override
  public GetCardLimitsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are looked up in the order of the constructor's parameters, so any change to that
    // constructor's signature must be mirrored here.
    GetCardLimitsInteractor getCardLimitsInteractor = new GetCardLimitsInteractor(targetScope.getInstance(CardLimitsRepository.class), targetScope.getInstance(ThreadScheduler.class));
    return getCardLimitsInteractor;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
