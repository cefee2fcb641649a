/*
 * Supplies a GetWesternUnionSourcesInteractor to Toothpick, built from a WesternUnionRepository
 * and a ThreadScheduler taken from the requesting scope in constructor order.
 */
package com.zalsavel.feature.worldwidetransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetWesternUnionSourcesInteractor__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository parameter1 = (com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository) targetScope.getInstance(com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository.class);
    // The scheduler is requested by class alone, without a name qualifier, so one ThreadScheduler
    // binding in the scope chain serves this and the other interactor factories alike.
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor(parameter1, parameter2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    // The releasable flags pair with the singleton flags; since nothing built here is cached as a
    // singleton, there is no held instance for Toothpick to release.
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
}
