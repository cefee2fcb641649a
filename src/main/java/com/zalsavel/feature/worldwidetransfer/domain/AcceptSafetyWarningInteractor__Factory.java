/*
 * Creates an AcceptSafetyWarningInteractor for Toothpick by resolving a WesternUnionRepository and
 * a ThreadScheduler from the requesting scope and passing both to the constructor in that order.
 * No flag is set, so this factory asks for no caching or scope binding.
 */
package com.zalsavel.feature.worldwidetransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AcceptSafetyWarningInteractor__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository parameter1 = (com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository) targetScope.getInstance(com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository.class);
    // The repository is looked up under the WesternUnionRepository.class key, so whatever the
    // scope binds to that key is what the interactor receives.
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor(parameter1, parameter2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means both the lookups and the new instance belong to
    // the caller's scope.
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
