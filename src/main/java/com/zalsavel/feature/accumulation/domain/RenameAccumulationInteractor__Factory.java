/*
 * Builds RenameAccumulationInteractor for Toothpick from the package's AccumulationRepository and
 * a ThreadScheduler found through the requesting scope, with no instance kept by the factory.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameAccumulationInteractor__Factory implements Factory<RenameAccumulationInteractor> {
  @Override
  public RenameAccumulationInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RenameAccumulationInteractor target = new RenameAccumulationInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ThreadScheduler.class));
    // The object is returned directly without being stored, which matches hasSingletonAnnotation
    // and hasScopeAnnotation both returning false.
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  /**
   * This is the identity, because there is no scope annotation to pick a different target scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
