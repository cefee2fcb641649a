/*
 * Builds LocalPhysicalCardOrderSuccessCoordinator for Toothpick with a Lazy wrapper around the
 * NavController from the calling scope. Every annotation flag is false.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("all")
public final class LocalPhysicalCardOrderSuccessCoordinator__Factory implements Factory<LocalPhysicalCardOrderSuccessCoordinator> {
  @Override
  public LocalPhysicalCardOrderSuccessCoordinator createInstance(Scope scope) {
    // With getLazy, the NavController is not looked up until the coordinator first calls get(). A
    // missing binding therefore fails at that point, not at construction.
    Lazy<NavController> param1 = getTargetScope(scope).getLazy(androidx.navigation.NavController.class);
    return new LocalPhysicalCardOrderSuccessCoordinator(param1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
