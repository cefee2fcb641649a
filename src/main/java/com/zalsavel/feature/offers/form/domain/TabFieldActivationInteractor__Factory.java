/*
 * Builds TabFieldActivationInteractor for Toothpick with a ThreadScheduler as its only dependency,
 * taken from the requesting scope.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TabFieldActivationInteractor__Factory implements Factory<TabFieldActivationInteractor> {

  @Override
  public TabFieldActivationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No storage or repository is requested, so the scope only needs to supply a ThreadScheduler
    // for this creation to succeed.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    TabFieldActivationInteractor tabFieldActivationInteractor = new TabFieldActivationInteractor(threadScheduler);
    return tabFieldActivationInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // None of the flags is set, so nothing is cached and no specific scope is required.
    return false;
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
}
