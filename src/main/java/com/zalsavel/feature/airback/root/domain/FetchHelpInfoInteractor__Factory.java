/*
 * Creates a FetchHelpInfoInteractor for Toothpick from an AirBackRepository and a ThreadScheduler
 * resolved in the requesting scope. getTargetScope returns the scope it is given, so both lookups
 * run where the request was made. Every annotation flag is false, so Toothpick does not keep one
 * shared instance of this interactor.
 */
package com.zalsavel.feature.airback.root.domain;

import com.zalsavel.feature.airback.common.domain.AirBackRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class FetchHelpInfoInteractor__Factory implements Factory<FetchHelpInfoInteractor> {
  @Override
  public FetchHelpInfoInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // The repository comes before the scheduler, as the constructor's parameters require.
    return new FetchHelpInfoInteractor(
    targetScope.getInstance(AirBackRepository.class),
    targetScope.getInstance(ThreadScheduler.class)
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
