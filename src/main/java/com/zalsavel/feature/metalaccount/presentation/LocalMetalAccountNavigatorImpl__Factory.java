/*
 * Builds LocalMetalAccountNavigatorImpl for Toothpick. It collects the host FragmentActivity, a
 * NavController and seven feature navigators from the requested scope and passes them to the
 * constructor. getTargetScope returns its argument, so every dependency comes from the caller's
 * bindings. All annotation flags are false, so the navigator is declared neither scoped, singleton
 * nor releasable.
 */
package com.zalsavel.feature.metalaccount.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.metal.MetalOperationsNavigator;
import com.zalsavel.app.metalaccount.MetalFinalNavigator;
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator;
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.transaction.TransactionNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalMetalAccountNavigatorImpl__Factory implements Factory<LocalMetalAccountNavigatorImpl> {
  @Override
  public LocalMetalAccountNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // NavController is requested through getLazy, so it is looked up when the navigator first
    // calls get on the Lazy and not while the navigator is being built. The other eight
    // dependencies are resolved at once, in constructor parameter order.
    return new LocalMetalAccountNavigatorImpl(targetScope.getInstance(FragmentActivity.class), targetScope.getInstance(ProductOperationDetailsNavigator.class), targetScope.getInstance(MetalOperationsNavigator.class), targetScope.getInstance(RequisitesNavigator.class), targetScope.getInstance(ProductPrivacySettingsNavigator.class), targetScope.getLazy(NavController.class), targetScope.getInstance(RootNavigator.class), targetScope.getInstance(TransactionNavigator.class), targetScope.getInstance(MetalFinalNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
