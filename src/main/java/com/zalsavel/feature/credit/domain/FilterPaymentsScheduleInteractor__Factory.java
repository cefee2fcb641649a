/*
 * Creates a FilterPaymentsScheduleInteractor whose only dependency is a ThreadScheduler taken from
 * the requesting scope. No repository is resolved, so the interactor gets no data source from
 * here.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterPaymentsScheduleInteractor__Factory implements Factory<FilterPaymentsScheduleInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FilterPaymentsScheduleInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // A new interactor is constructed on every call. This matches the false answers below, since
    // without a singleton flag the library is not asked to cache it.
    return new FilterPaymentsScheduleInteractor(mainThreadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
