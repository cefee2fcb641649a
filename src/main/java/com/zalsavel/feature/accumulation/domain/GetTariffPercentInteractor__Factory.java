/*
 * Builds GetTariffPercentInteractor for Toothpick from three dependencies looked up in the
 * requesting scope, including a ResourceReader that none of the other factories here need. Nothing
 * is cached between calls.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTariffPercentInteractor__Factory implements Factory<GetTariffPercentInteractor> {
  @Override
  public GetTariffPercentInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The three lookups run left to right before the constructor call, in the order repository,
    // scheduler, resource reader.
    GetTariffPercentInteractor target = new GetTariffPercentInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ThreadScheduler.class), scope.getInstance(ResourceReader.class));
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
