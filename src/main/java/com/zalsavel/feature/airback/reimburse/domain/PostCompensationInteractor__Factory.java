/*
 * Creates a PostCompensationInteractor for Toothpick from an AirBackRepository and a
 * ThreadScheduler, both resolved in the requesting scope. getTargetScope returns the scope it is
 * given, so no parent scope is searched for a home. All annotation flags are false, which tells
 * Toothpick the type is neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.airback.reimburse.domain;

import com.zalsavel.feature.airback.common.domain.AirBackRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class PostCompensationInteractor__Factory implements Factory<PostCompensationInteractor> {
  @Override
  public PostCompensationInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // Arguments follow the constructor's order: repository first, scheduler second.
    return new PostCompensationInteractor(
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
