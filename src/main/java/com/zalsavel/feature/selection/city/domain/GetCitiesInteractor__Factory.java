package com.zalsavel.feature.selection.city.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetCitiesInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCitiesInteractor__Factory implements Factory<GetCitiesInteractor> {
  @Override
  public GetCitiesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.legacy.domain.repository.PoisRepository param2 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.PoisRepository.class);
    return new GetCitiesInteractor(param1, param2);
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
