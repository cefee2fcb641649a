/*
 * Creates a RefreshSchemeInteractor for Toothpick by resolving a WesternUnionRepository and a
 * ThreadScheduler from the calling scope and passing them, in that order, to the constructor.
 */
package com.zalsavel.feature.worldwidetransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshSchemeInteractor__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.domain.RefreshSchemeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.domain.RefreshSchemeInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository parameter1 = (com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository) targetScope.getInstance(com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // If the scope binds WesternUnionRepository to a single instance, this interactor and a
    // GetSchemeInteractor built in the same scope share it; otherwise each receives its own.
    return new com.zalsavel.feature.worldwidetransfer.domain.RefreshSchemeInteractor(parameter1, parameter2);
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, nothing built here is held by the scope, so a release call has no
    // instance of this type to drop.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
