/*
 * Assembles LocalPhysicalCardActivationSuccessCoordinator from a navigation controller, two
 * transfer navigators and a resource reader, all taken from the scope createInstance receives. The
 * NavController is requested lazily while the others are resolved at once, then all four go to the
 * constructor in that order. The factory declares no scope or singleton, so Toothpick builds a new
 * coordinator on each request.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalPhysicalCardActivationSuccessCoordinator__Factory implements Factory<LocalPhysicalCardActivationSuccessCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalPhysicalCardActivationSuccessCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a Lazy wrapper that resolves NavController only on its first get call, so
    // the coordinator can be created before a navigation controller is available in the scope.
    Lazy<NavController> param1 = targetScope.getLazy(NavController.class);
    TransferCardToCardNavigator param2 = targetScope.getInstance(TransferCardToCardNavigator.class);
    InternalTransferNavigator param3 = targetScope.getInstance(InternalTransferNavigator.class);
    ResourceReader param4 = targetScope.getInstance(ResourceReader.class);
    return new LocalPhysicalCardActivationSuccessCoordinator(param1, param2, param3, param4);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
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
