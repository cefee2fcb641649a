/*
 * Builds a GetSchemeInteractor for Toothpick from a WesternUnionRepository and a ThreadScheduler,
 * both fetched from the scope that asks for the interactor.
 */
package com.zalsavel.feature.worldwidetransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSchemeInteractor__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.domain.GetSchemeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.domain.GetSchemeInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository parameter1 = (com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository) targetScope.getInstance(com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository goes first and the scheduler second, matching the constructor; both lookups
    // share targetScope, so a child scope that rebinds either type changes what this interactor
    // gets.
    return new com.zalsavel.feature.worldwidetransfer.domain.GetSchemeInteractor(parameter1, parameter2);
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
    // False here and in the other flags means Toothpick treats the interactor as unscoped and
    // uncached, building it afresh through this factory whenever it is resolved.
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
