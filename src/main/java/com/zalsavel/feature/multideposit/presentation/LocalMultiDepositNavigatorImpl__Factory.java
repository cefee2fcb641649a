/*
 * Creates a LocalMultiDepositNavigatorImpl for Toothpick from the FragmentActivity, three other
 * navigators and a NavController, all resolved in the requesting scope. Four are fetched at once.
 * The NavController is wrapped in a Lazy, so its lookup waits until the navigator first asks for
 * it.
 */
package com.zalsavel.feature.multideposit.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.deposit.DepositDetailsNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalMultiDepositNavigatorImpl__Factory implements Factory<LocalMultiDepositNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalMultiDepositNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity must already be bound in this scope or a parent.
    FragmentActivity activity = (androidx.fragment.app.FragmentActivity) targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    ProductOperationDetailsNavigator productOperationDetailsNavigator = (com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator) targetScope.getInstance(com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator.class);
    InternalTransferNavigator internalTransferNavigator = (com.zalsavel.app.internaltransfer.InternalTransferNavigator) targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    // getLazy defers resolving the NavController until get() is called on the wrapper, so the
    // scope need not be able to supply one when the navigator is built. The raw Lazy is assigned
    // to Lazy<NavController> through an unchecked conversion, which the method's warning
    // suppression covers.
    Lazy<NavController> navController = (Lazy) targetScope.getLazy(androidx.navigation.NavController.class);
    DepositDetailsNavigator depositDetailsNavigator = (com.zalsavel.app.deposit.DepositDetailsNavigator) targetScope.getInstance(com.zalsavel.app.deposit.DepositDetailsNavigator.class);
    return new LocalMultiDepositNavigatorImpl(activity, productOperationDetailsNavigator, internalTransferNavigator, navController, depositDetailsNavigator);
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
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
