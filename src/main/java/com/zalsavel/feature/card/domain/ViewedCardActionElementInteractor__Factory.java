/*
 * Builds a ViewedCardActionElementInteractor for Toothpick from a
 * ViewedCardActionElementRepository and a ThreadScheduler, both resolved from the scope the
 * request came from. No scope or singleton annotation is reported, so Toothpick does not cache the
 * result or bind it to a specific scope.
 */
package com.zalsavel.feature.card.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link ViewedCardActionElementInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewedCardActionElementInteractor__Factory implements Factory<ViewedCardActionElementInteractor> {
  @Override
  public ViewedCardActionElementInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.ViewedCardActionElementRepository viewedCardActionElementRepository = targetScope.getInstance(com.zalsavel.feature.card.domain.ViewedCardActionElementRepository.class);
    // The repository is resolved before the scheduler, matching the constructor's parameter order;
    // a failed lookup stops creation before the constructor runs.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ViewedCardActionElementInteractor(viewedCardActionElementRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
