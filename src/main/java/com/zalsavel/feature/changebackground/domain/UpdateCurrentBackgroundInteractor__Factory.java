/*
 * Builds UpdateCurrentBackgroundInteractor for Toothpick. It resolves a BackgroundRepository from
 * the scope it is given and passes it to the constructor.
 */
package com.zalsavel.feature.changebackground.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateCurrentBackgroundInteractor__Factory implements Factory<UpdateCurrentBackgroundInteractor> {
  @Override
  public UpdateCurrentBackgroundInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.background.domain.BackgroundRepository backgroundRepository = targetScope.getInstance(com.zalsavel.feature.background.domain.BackgroundRepository.class);
    return new UpdateCurrentBackgroundInteractor(backgroundRepository
    );
  }

  /**
   * Returns the passed scope unchanged, so the repository is resolved from whichever scope asked
   * for the interactor; the false annotation checks below leave it unscoped and not a singleton.
   */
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
