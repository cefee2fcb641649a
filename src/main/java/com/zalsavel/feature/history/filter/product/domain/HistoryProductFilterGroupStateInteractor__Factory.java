/*
 * Creates HistoryProductFilterGroupStateInteractor objects for Toothpick, giving each one the
 * HistoryProductFilterGroupStateRepository resolved in the requesting scope.
 */
package com.zalsavel.feature.history.filter.product.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryProductFilterGroupStateInteractor__Factory implements Factory<HistoryProductFilterGroupStateInteractor> {
  @Override
  public HistoryProductFilterGroupStateInteractor createInstance(Scope scope) {
    // The lookup names the repository type rather than a concrete class, so the interactor
    // receives whatever implementation the scope binds to that type.
    HistoryProductFilterGroupStateRepository historyProductFilterGroupStateRepository = getTargetScope(scope).getInstance(HistoryProductFilterGroupStateRepository.class);
    return new HistoryProductFilterGroupStateInteractor(historyProductFilterGroupStateRepository);
  }

  /**
   * Returning the scope unchanged means the repository lookup above starts where the interactor
   * was requested.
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
