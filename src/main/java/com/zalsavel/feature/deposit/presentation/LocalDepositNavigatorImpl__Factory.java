/*
 * Builds a LocalDepositNavigatorImpl for Toothpick from the hosting FragmentActivity, a deposits
 * event sender, navigators for operation details, internal transfer and deposit details, and a
 * NavController. Five dependencies are resolved at once, while the NavController is wrapped in a
 * Lazy and looked up only when first used. All annotation checks return false and lookups use the
 * scope passed in.
 */
package com.zalsavel.feature.deposit.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.deposit.DepositDetailsNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalDepositNavigatorImpl__Factory implements Factory<LocalDepositNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public LocalDepositNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    // The activity is looked up like any other dependency, so the navigator holds whichever
    // FragmentActivity this scope provides.
    FragmentActivity param0 = (FragmentActivity) targetScope.getInstance(FragmentActivity.class);
    DepositsEventSender param1 = (DepositsEventSender) targetScope.getInstance(DepositsEventSender.class);
    ProductOperationDetailsNavigator param2 = (ProductOperationDetailsNavigator) targetScope.getInstance(ProductOperationDetailsNavigator.class);
    InternalTransferNavigator param3 = (InternalTransferNavigator) targetScope.getInstance(InternalTransferNavigator.class);
    DepositDetailsNavigator param4 = (DepositDetailsNavigator) targetScope.getInstance(DepositDetailsNavigator.class);
    // getLazy defers resolving NavController, so the navigator can be built before a NavController
    // is available, as long as get is not called until one is.
    Lazy<NavController> param5 = (Lazy<NavController>)
        targetScope.getLazy(NavController.class);
    // The cast of the Lazy above is unchecked, which is why createInstance carries
    // @SuppressWarnings.
    return new LocalDepositNavigatorImpl(param0, param1, param2, param3, param4, param5);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
