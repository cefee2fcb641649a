/*
 * Builds an AppThemeDomainModel for the Toothpick injector from a theme repository and a thread
 * scheduler, both resolved from the given scope. No scope or singleton marking is reported, so
 * each request produces a separate domain model rather than a shared one.
 */
package com.zalsavel.feature.domain.theme;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AppThemeDomainModel__Factory implements Factory<AppThemeDomainModel> {
  @SuppressWarnings("unchecked")
  @Override
  public AppThemeDomainModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppThemeRepository lives in this package, which is why it needs no import.
    AppThemeRepository appThemeRepository = targetScope.getInstance(AppThemeRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new AppThemeDomainModel(appThemeRepository, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
