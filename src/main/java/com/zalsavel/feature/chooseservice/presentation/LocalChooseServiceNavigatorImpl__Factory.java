/*
 * Builds a LocalChooseServiceNavigatorImpl from a lazily resolved NavController plus the
 * PaymentsNavigator and RequisitesTransferNavigator taken from the requesting scope. Only the
 * NavController is wrapped in a Lazy; the two navigators are resolved at once. All annotation
 * flags report false.
 */
package com.zalsavel.feature.chooseservice.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalChooseServiceNavigatorImpl__Factory implements Factory<LocalChooseServiceNavigatorImpl> {
  @Override
  public LocalChooseServiceNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy delays looking up the NavController until the navigator first calls get on it, so
    // the navigator can be created before a NavController is available in the scope.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    com.zalsavel.app.payments.PaymentsNavigator paymentsNavigator = targetScope.getInstance(com.zalsavel.app.payments.PaymentsNavigator.class);
    com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator requisitesTransferNavigator = targetScope.getInstance(com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator.class);
    return new LocalChooseServiceNavigatorImpl(navController, paymentsNavigator, requisitesTransferNavigator);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
