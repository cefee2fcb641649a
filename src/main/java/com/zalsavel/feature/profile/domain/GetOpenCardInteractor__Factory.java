/*
 * Builds a GetOpenCardInteractor for the Toothpick injector from a CardRepository and a
 * ThreadScheduler taken from the requesting scope, passed to the constructor in that order. Every
 * annotation check returns false, so no instance is cached and each request yields a new one.
 */
package com.zalsavel.feature.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenCardInteractor__Factory implements Factory<GetOpenCardInteractor> {
  @Override
  public GetOpenCardInteractor createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository _feature_card_domain_CardRepository =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler _legacy_domain_execution_ThreadScheduler =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Argument order must match the constructor's parameter order; the two parameters have
    // distinct types, so a swap would not compile.
    return new GetOpenCardInteractor(_feature_card_domain_CardRepository, _legacy_domain_execution_ThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
