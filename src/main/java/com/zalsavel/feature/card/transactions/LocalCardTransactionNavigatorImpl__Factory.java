/*
 * Toothpick factory that builds a LocalCardTransactionNavigatorImpl. It resolves two navigators
 * and a deferred NavController from the scope it is given. The constructor arguments are passed in
 * parameter order.
 */
package com.zalsavel.feature.card.transactions;

import androidx.navigation.NavController;

import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardTransactionNavigatorImpl__Factory implements Factory<LocalCardTransactionNavigatorImpl> {
  @Override
  public LocalCardTransactionNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProductOperationDetailsNavigator productOperationDetailsNavigator = targetScope.getInstance(ProductOperationDetailsNavigator.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    // NavController is requested as a Lazy, so it is not resolved when the navigator is built; it
    // is resolved on the first get() call.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new LocalCardTransactionNavigatorImpl(productOperationDetailsNavigator, rootNavigator, lazyNavController);
  }

  /**
   * This flag and the four below all return false, so Toothpick sees no scope, singleton or
   * releasable annotation and does not tie the built instance to any scope.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, so every dependency in createInstance is looked up
    // from the scope that asked for the navigator.
    return scope;
  }
}
