/*
 * Builds a RequisitesTransferCoordinator for the injector and wires in a NavController that is
 * resolved lazily from the same scope.
 */
package com.zalsavel.routing.requisitestransfer;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class RequisitesTransferCoordinator__Factory implements Factory<RequisitesTransferCoordinator> {
  @Override
  public RequisitesTransferCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Lazy handle is fetched in place of the controller, so the scope is searched only when get
    // is first called.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new RequisitesTransferCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means lookups begin at the scope that asked for this coordinator.
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
