/*
 * Creates a GetRegionsInteractor by resolving a ThreadScheduler and a RegionsRepository from the
 * requesting scope and passing them, in that order, to the constructor.
 */
package com.zalsavel.feature.selection.region.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRegionsInteractor__Factory implements Factory<GetRegionsInteractor> {
  @Override
  public GetRegionsInteractor createInstance(Scope scope) {
    Scope parentScope5 = getTargetScope(scope);

    com.zalsavel.legacy.domain.execution.ThreadScheduler new_d_parentScope4 = parentScope5.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // RegionsRepository is requested by its domain type, so which implementation arrives depends
    // entirely on the binding the scope holds for it.
    com.zalsavel.feature.selection.region.domain.RegionsRepository new_d_parentScope3 = parentScope5.getInstance(com.zalsavel.feature.selection.region.domain.RegionsRepository.class);
    return new GetRegionsInteractor(new_d_parentScope4, new_d_parentScope3);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This flag and the ones below are all false, so the interactor is not kept per scope.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
