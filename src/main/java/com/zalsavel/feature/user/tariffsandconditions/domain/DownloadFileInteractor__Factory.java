package com.zalsavel.feature.user.tariffsandconditions.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of DownloadFileInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFileInteractor__Factory implements Factory<DownloadFileInteractor> {
  @Override
  public DownloadFileInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    androidx.fragment.app.FragmentActivity param1 = targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new DownloadFileInteractor(param1, param2);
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
