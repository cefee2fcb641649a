package com.zalsavel.feature.aboutapp.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetLogFileInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLogFileInteractor__Factory implements Factory<GetLogFileInteractor> {
  @Override
  public GetLogFileInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.domain.logger.LogEventsRepository param1 = targetScope.getInstance(com.zalsavel.feature.domain.logger.LogEventsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetLogFileInteractor(param1, param2);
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
