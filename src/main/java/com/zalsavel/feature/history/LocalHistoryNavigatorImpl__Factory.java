/*
 * Creates LocalHistoryNavigatorImpl from two navigators and a lazily resolved NavController, all
 * drawn from the scope Toothpick passes in. getTargetScope leaves that scope unchanged and all
 * annotation flags are false, so the navigator carries no scope or singleton rule.
 */
package com.zalsavel.feature.history;

import androidx.navigation.NavController;

import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalHistoryNavigatorImpl__Factory implements Factory<LocalHistoryNavigatorImpl> {
  @Override
  public LocalHistoryNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both navigators are resolved eagerly here, in this order, while the NavController below is
    // only wrapped.
    ProductOperationDetailsNavigator productOperationDetailsNavigator = targetScope.getInstance(ProductOperationDetailsNavigator.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    // The Lazy postpones the NavController lookup until the navigator first calls get(), so
    // building this object does not yet need a controller.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new LocalHistoryNavigatorImpl(productOperationDetailsNavigator, rootNavigator, lazyNavController);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
