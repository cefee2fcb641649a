/*
 * Creates NewYearReportCoordinator instances for Toothpick. The only dependency, a NavController,
 * is taken lazily from the scope passed to createInstance. Every flag is false, so Toothpick
 * neither scopes nor caches the coordinator.
 */
package com.zalsavel.routing.newyearreport;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class NewYearReportCoordinator__Factory implements Factory<com.zalsavel.routing.newyearreport.NewYearReportCoordinator> {
  @Override
  public com.zalsavel.routing.newyearreport.NewYearReportCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy defers resolving the NavController until the coordinator first calls get() on it.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.newyearreport.NewYearReportCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so the caller's own scope supplies the dependency.
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
