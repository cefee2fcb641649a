/*
 * Builds FetchBackgroundsInteractor for Toothpick from four dependencies resolved out of the scope
 * it is given: the background repository, the screen size, an analytics sender and a thread
 * scheduler. The annotation checks all answer false, so the interactor is bound to no scope and is
 * not treated as a singleton.
 */
package com.zalsavel.feature.changebackground.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchBackgroundsInteractor__Factory implements Factory<FetchBackgroundsInteractor> {
  @Override
  public FetchBackgroundsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.background.domain.BackgroundRepository backgroundRepository = targetScope.getInstance(com.zalsavel.feature.background.domain.BackgroundRepository.class);
    com.zalsavel.library.presentation.system.entity.ScreenSize screenSize = targetScope.getInstance(com.zalsavel.library.presentation.system.entity.ScreenSize.class);
    com.zalsavel.legacy.app.analytics.AnalyticsSender analyticsSender = targetScope.getInstance(com.zalsavel.legacy.app.analytics.AnalyticsSender.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The arguments follow the constructor's parameter order, so adding or reordering a
    // constructor parameter needs the same change here.
    return new FetchBackgroundsInteractor(backgroundRepository
    , screenSize
    , analyticsSender
    , threadScheduler
    );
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
}
