package com.zalsavel.feature.history.filter.common.domain;

import com.zalsavel.feature.history.common.domain.HistoryFiltersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor}
 * </ul>
 */
public final class HistoryFiltersCacheInteractor__Factory implements Factory<HistoryFiltersCacheInteractor> {
  @Override
  public HistoryFiltersCacheInteractor createInstance(Scope scope) {
    // The repository is taken from the calling scope. Whether separate interactors share one
    // repository depends on how that scope binds it.
    Scope targetScope = getTargetScope(scope);
    /*
     * Bindings to be injected
     */
    HistoryFiltersRepository historyFiltersRepository = targetScope.getInstance(HistoryFiltersRepository.class);
    // A new interactor is created on every call, with the repository as its only dependency.
    return new HistoryFiltersCacheInteractor(
      historyFiltersRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No singleton or releasable flag is set, so no instance is cached here.
   */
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
