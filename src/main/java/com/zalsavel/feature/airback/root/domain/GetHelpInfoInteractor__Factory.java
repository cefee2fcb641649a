/*
 * Creates a GetHelpInfoInteractor for Toothpick from an AirBackRepository and a ThreadScheduler
 * resolved in the requesting scope. It takes the same two dependency types as
 * FetchHelpInfoInteractor__Factory, so both interactors see whatever bindings that scope supplies.
 * All flags are false, marking the type as unscoped and not a singleton.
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
public final class GetHelpInfoInteractor__Factory implements Factory<GetHelpInfoInteractor> {
  @Override
  public GetHelpInfoInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // The arguments are resolved in constructor order: repository, then scheduler.
    return new GetHelpInfoInteractor(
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
