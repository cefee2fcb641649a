/*
 * Makes an AutoSlideTimerInteractor for Toothpick, and its only dependency is the ThreadScheduler
 * resolved in the requesting scope. All annotation flags are false, so the interactor is built
 * anew on each request.
 */
package com.zalsavel.feature.loyalty.airback.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoSlideTimerInteractor__Factory implements Factory<AutoSlideTimerInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AutoSlideTimerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler comes from the same scope passed to createInstance, since getTargetScope
    // returns it unchanged.
    ThreadScheduler scheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new AutoSlideTimerInteractor(scheduler
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
