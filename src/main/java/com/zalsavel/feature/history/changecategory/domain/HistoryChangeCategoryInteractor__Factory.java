/*
 * Constructs HistoryChangeCategoryInteractor with the HistoryRepository resolved from the
 * requesting scope. getTargetScope passes that scope through unchanged and all five annotation
 * flags are false, so Toothpick neither treats the interactor as a singleton nor ties it to a
 * particular scope.
 */
package com.zalsavel.feature.history.changecategory.domain;

import com.zalsavel.feature.history.common.domain.HistoryRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryChangeCategoryInteractor__Factory implements Factory<HistoryChangeCategoryInteractor> {
  @Override
  public HistoryChangeCategoryInteractor createInstance(Scope scope) {
    HistoryRepository historyRepository = getTargetScope(scope).getInstance(HistoryRepository.class);
    return new HistoryChangeCategoryInteractor(historyRepository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
