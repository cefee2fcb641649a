/*
 * Creates LocalVirtualCardActivationSuccessCoordinator for Toothpick, combining a lazy
 * NavController with the card-to-card transfer navigator, the requisites navigator and a resource
 * reader, all taken from the requesting scope.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalVirtualCardActivationSuccessCoordinator__Factory implements Factory<LocalVirtualCardActivationSuccessCoordinator> {
  @Override
  public LocalVirtualCardActivationSuccessCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the NavController is wrapped in Lazy, so its lookup waits until the coordinator first
    // calls get. The three other dependencies are resolved right away and must be available when
    // the coordinator is built.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    RequisitesNavigator requisitesNavigator = targetScope.getInstance(RequisitesNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new LocalVirtualCardActivationSuccessCoordinator(navControllerLazy, transferCardToCardNavigator, requisitesNavigator, resourceReader);
  }

  /**
   * No scope annotation, so the caller's scope is used as it is.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
